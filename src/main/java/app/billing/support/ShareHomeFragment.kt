/*
 * Builds the share-and-support home screen from an XML layout, binding each required child view by
 * hand and failing fast with the missing view's resource name. After binding, it starts coroutines
 * that store the result of getUserNLStatus in newsletterSubscribed and decide whether the app list
 * is shown. It wires the four action buttons to ActionClickListener with distinct codes and fills
 * a horizontal list from a fixed set of app entries. onCreateView runs first and sets the binding;
 * onViewCreated then installs a back-press handler tied to the view lifecycle.
 */
package app.billing.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import you.`in`.spark.access.dots.R
import you.`in`.spark.access.dots.accessDots.ui.settings.Ads
import you.`in`.spark.access.dots.accessDots.ui.settings.AppUtil
import you.`in`.spark.access.dots.databinding.FragmentShareHomeBinding as ShareHomeBinding

class ShareHomeFragment : Fragment() {

    /**
     * Assigned in onCreateView only after every required child view was found, so a non-null value
     * means a complete binding.
     */
    var binding: ShareHomeBinding? = null
    /**
     * Exposed as a plain Java field without accessors; written from the coroutine in onCreateView
     * once getUserNLStatus returns.
     */
    @JvmField
    var newsletterSubscribed = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registers a back-press callback tied to the view's lifecycle owner, so it is removed
        // when that owner is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // Enabled from the start (true), and this handler does not hand the event on, so while
            // the view exists a back press goes here instead of the default back navigation.
            override fun handleOnBackPressed() {
                AppUtil.checkInterstitialAdDisplayCallbackAndShow(requireActivity(), Ads.interstitialAdProvider_Main_Action)
            }
        })
    }

    /**
     * Throws NullPointerException when any required child is absent, so the layout must contain
     * all eight ids looked up below.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_share_home, container, false)

        // Each required child is looked up in turn; the first one missing is reported
        var missingId = R.id.appbundle_newsletter_card
        var created: ShareHomeBinding? = null
        // Example: if every lookup succeeds up to btn_rate_app and that one returns null,
        // missingId is left as R.id.btn_rate_app, created stays null and the later throw names
        // that resource.
        val newsletterCard = ViewBindings.findChildViewById<ComposeView>(view, missingId)
        if (newsletterCard != null) {
            missingId = R.id.btn_join_telegram
            val btnJoinTelegram = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
            if (btnJoinTelegram != null) {
                missingId = R.id.btn_newsletter_subscription
                val btnNewsletterSubscription = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
                if (btnNewsletterSubscription != null) {
                    missingId = R.id.btn_rate_app
                    val btnRateApp = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
                    if (btnRateApp != null) {
                        missingId = R.id.btn_share_app
                        val btnShareApp = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
                        if (btnShareApp != null) {
                            missingId = R.id.ijp_app_recycler_view
                            val ijpAppRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                            if (ijpAppRecyclerView != null) {
                                missingId = R.id.old_newsletter_card
                                val oldNewsletterCard = ViewBindings.findChildViewById<MaterialCardView>(view, missingId)
                                if (oldNewsletterCard != null) {
                                    missingId = R.id.txt_app_version
                                    val txtAppVersion = ViewBindings.findChildViewById<TextView>(view, missingId)
                                    if (txtAppVersion != null) {
                                        // The root is cast to ScrollView, so a layout whose root
                                        // is another type fails here with a ClassCastException
                                        // rather than the missing-view error.
                                        created = ShareHomeBinding(
                                            view as ScrollView,
                                            newsletterCard,
                                            btnJoinTelegram,
                                            btnNewsletterSubscription,
                                            btnRateApp,
                                            btnShareApp,
                                            ijpAppRecyclerView,
                                            oldNewsletterCard,
                                            txtAppVersion
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached with created still null only when a lookup failed; getResourceName turns the
        // remembered id into a readable name for the exception message.
        val binding: ShareHomeBinding = created
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        this.binding = binding

        // isAdded is checked once before getUserNLStatus is called, so nothing is started when the
        // fragment is no longer attached; the returned value becomes newsletterSubscribed.
        lifecycleScope.launch(Dispatchers.Main) {
            if(isAdded)
            newsletterSubscribed = getUserNLStatus(this@ShareHomeFragment, binding.txtAppVersion)
        }
        (binding.txtAppVersion as TextView?)?.text = "AD_4.6_BETA"

        (binding.btnJoinTelegram as MaterialButton?)?.setOnClickListener(ActionClickListener(this, 2))

        (binding.btnNewsletterSubscription as MaterialButton?)?.setOnClickListener(ActionClickListener(this, 3))

        (binding.btnRateApp as MaterialButton?)?.setOnClickListener(ActionClickListener(this, 1))

        (binding.btnShareApp as MaterialButton?)?.setOnClickListener(ActionClickListener(this, 0))

        // Visibility follows canShowAds once that call completes; until then the list keeps the
        // visibility set in the layout. requireContext is read inside the coroutine, so the
        // fragment must still be attached when it runs.
        lifecycleScope.launch {
            (binding.ijpAppRecyclerView as RecyclerView).isVisible = canShowAds(requireContext())
        }

        // Valid here because onCreateView only runs while the fragment is attached; the same
        // context loads each drawable below.
        val context = requireContext()

        // App list with local drawables and package info
        val ijpAppsStatic = listOf(
            IjpApp(
                "Energy Ring",
                context.getDrawable(R.drawable.energy_ring_logo),
                "https://play.google.com/store/apps/details?id=you.in.spark.energy.ring.gen",
                "you.in.spark.energy.ring.gen"
            ),
            IjpApp(
                "Energy Bar CE",
                context.getDrawable(R.drawable.ebce_icon),
                "https://play.google.com/store/apps/details?id=apps.ijp.energy.bar.curved.edition",
                "apps.ijp.energy.bar.curved.edition"
            ),
            IjpApp(
                "Media Bar",
                context.getDrawable(R.drawable.mb_logo),
                "https://play.google.com/store/apps/details?id=apps.ijp.mediabar",
                "apps.ijp.mediabar"
            ),
            IjpApp(
                "Sane Scrolling",
                context.getDrawable(R.drawable.ss_logo),
                "https://play.google.com/store/apps/details?id=apps.ijp.sanescrolling",
                "apps.ijp.sanescrolling"
            ),
            IjpApp(
                "AInput",
                context.getDrawable(R.drawable.ainput_logo),
                "https://play.google.com/store/apps/details?id=apps.ijp.ainput",
                "apps.ijp.ainput"
            ),
            IjpApp(
                "Rizzin’",
                context.getDrawable(R.drawable.rizzin_logo),
                "https://play.google.com/store/apps/details?id=apps.ijp.rizzin",
                "apps.ijp.rizzin"
            ),
            IjpApp(
                "Comebacks",
                context.getDrawable(R.drawable.cb_logo),
                "https://play.google.com/store/apps/details?id=apps.ijp.comebacks",
                "apps.ijp.comebacks"
            ),
            IjpApp(
                "DepthFX",
                context.getDrawable(R.drawable.depth_fx_logo),
                "https://play.google.com/store/apps/details?id=apps.ijp.depthfx.wallpaper",
                "apps.ijp.depthfx.wallpaper"
            ),
            IjpApp(
                "CoverScreen OS",
                context.getDrawable(R.drawable.cover_os_logo),
                "https://play.google.com/store/apps/details?id=apps.ijp.coveros",
                "apps.ijp.coveros"
            ),
            IjpApp(
                "CoverWidgets",
                context.getDrawable(R.drawable.cw_logo),
                "https://play.google.com/store/apps/details?id=apps.ijp.coverwidgets",
                "apps.ijp.coverwidgets"
            )
        )

        (binding.ijpAppRecyclerView as RecyclerView?)?.apply {
            // Horizontal and not reversed, so entries appear in list order from the start edge.
            layoutManager = LinearLayoutManager(this@ShareHomeFragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // The adapter gets a fresh list each time the view is created, in the order declared
            // above.
            adapter = IjpAppAdapter(ijpAppsStatic)
        }

        // Returns the inflated root, which the fragment manager then attaches to the container.
        return binding.root as ScrollView?
    }

    companion object {

        const val DEFAULT_TAB = 0
    }
}
