package app.billing.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.i0_2
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.fragment.app.y_2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.db.schema.ShareHomeBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import you.`in`.spark.access.dots.R

class ShareHomeFragment : y_2() {

    var binding: ShareHomeBinding? = null
    var newsletterSubscribed = false

    override fun I(view: View) {
        // Registers a back-press callback tied to the lifecycle owner from n(), so it is removed
        // when that owner is destroyed.
        L().onBackPressedDispatcher.a(n(), i0_2(3, this))
    }

    override fun x(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_share_home, container, false)

        // Each required child is looked up in turn; the first one missing is reported
        var missingId = R.id.appbundle_newsletter_card
        // Stays null unless every child lookup succeeds; only the innermost branch assigns it.
        var created: ShareHomeBinding? = null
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
                                        // The root is cast to ScrollView, so the layout's top
                                        // element must be a ScrollView or this throws
                                        // ClassCastException.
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
        // If any lookup failed, missingId still holds the ID that was searched last, so the
        // exception names the first absent child.
        val binding: ShareHomeBinding = created
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // Kept in the field so other members can reach the views after this method returns.
        this.binding = binding

        // Runs on the main thread because getUserNLStatus is handed a view; the isAdded check
        // skips the call once the fragment is detached.
        lifecycleScope.launch(Dispatchers.Main) {
            if(isAdded)
            // Assigned when the coroutine resumes, which is after this method returns, so code
            // later in this method still sees false.
            newsletterSubscribed = getUserNLStatus(this@ShareHomeFragment, binding.txtAppVersion)
        }
        (binding.txtAppVersion as TextView?)?.text = "AD_4.6_BETA"

        (binding.btnJoinTelegram as MaterialButton?)?.setOnClickListener(ActionClickListener(this, 2))

        (binding.btnNewsletterSubscription as MaterialButton?)?.setOnClickListener(ActionClickListener(this, 3))

        (binding.btnRateApp as MaterialButton?)?.setOnClickListener(ActionClickListener(this, 1))

        (binding.btnShareApp as MaterialButton?)?.setOnClickListener(ActionClickListener(this, 0))

        // The recycler is laid out and filled below regardless; this only toggles its visibility
        // once canShowAds returns, so it may show briefly before being hidden.
        lifecycleScope.launch {
            (binding.ijpAppRecyclerView as RecyclerView).isVisible = canShowAds(M())
        }

        // Drawables are loaded eagerly for all ten entries each time the view is created.
        val context = M()

        // App list with local drawables and package info
        val ijpAppsStatic = listOf(
            IjpApp(
                name = "Energy Ring",
                logo = context.getDrawable(R.drawable.energy_ring_logo),
                link = "https://play.google.com/store/apps/details?id=you.in.spark.energy.ring.gen",
                packageName = "you.in.spark.energy.ring.gen"
            ),
            IjpApp(
                name = "Energy Bar CE",
                logo = context.getDrawable(R.drawable.ebce_icon),
                link = "https://play.google.com/store/apps/details?id=apps.ijp.energy.bar.curved.edition",
                packageName = "apps.ijp.energy.bar.curved.edition"
            ),
            IjpApp(
                name = "Media Bar",
                logo = context.getDrawable(R.drawable.mb_logo),
                link = "https://play.google.com/store/apps/details?id=apps.ijp.mediabar",
                packageName = "apps.ijp.mediabar"
            ),
            IjpApp(
                name = "Sane Scrolling",
                logo = context.getDrawable(R.drawable.ss_logo),
                link = "https://play.google.com/store/apps/details?id=apps.ijp.sanescrolling",
                packageName = "apps.ijp.sanescrolling"
            ),
            IjpApp(
                name = "AInput",
                logo = context.getDrawable(R.drawable.ainput_logo),
                link = "https://play.google.com/store/apps/details?id=apps.ijp.ainput",
                packageName = "apps.ijp.ainput"
            ),
            IjpApp(
                name = "Rizzin’",
                logo = context.getDrawable(R.drawable.rizzin_logo),
                link = "https://play.google.com/store/apps/details?id=apps.ijp.rizzin",
                packageName = "apps.ijp.rizzin"
            ),
            IjpApp(
                name = "Comebacks",
                logo = context.getDrawable(R.drawable.cb_logo),
                link = "https://play.google.com/store/apps/details?id=apps.ijp.comebacks",
                packageName = "apps.ijp.comebacks"
            ),
            IjpApp(
                name = "DepthFX",
                logo = context.getDrawable(R.drawable.depth_fx_logo),
                link = "https://play.google.com/store/apps/details?id=apps.ijp.depthfx.wallpaper",
                packageName = "apps.ijp.depthfx.wallpaper"
            ),
            IjpApp(
                name = "CoverScreen OS",
                logo = context.getDrawable(R.drawable.cover_os_logo),
                link = "https://play.google.com/store/apps/details?id=apps.ijp.coveros",
                packageName = "apps.ijp.coveros"
            ),
            IjpApp(
                name = "CoverWidgets",
                logo = context.getDrawable(R.drawable.cw_logo),
                link = "https://play.google.com/store/apps/details?id=apps.ijp.coverwidgets",
                packageName = "apps.ijp.coverwidgets"
            )
        )

        (binding.ijpAppRecyclerView as RecyclerView?)?.apply {
            // Horizontal, non-reversed list, so entries appear in the order of ijpAppsStatic.
            layoutManager = LinearLayoutManager(this@ShareHomeFragment.M(), LinearLayoutManager.HORIZONTAL, false)
            adapter = IjpAppAdapter(ijpAppsStatic)
        }

        return binding.root as ScrollView?
    }

    companion object {

        /**
         * Shared tab index constant; zero selects the first tab.
         */
        const val DEFAULT_TAB = 0
    }
}
