/*
 * Runs the main settings screen. It inflates the layout, gives each settings card a click listener
 * tagged with its own number, and retints the mic, camera and GPS preview dots whenever
 * SettingsViewModel emits pairSettings. Location access is handled in two places: onResume shows
 * or hides the permission card, and permission results either show a toast or send a local
 * broadcast, and may open the app's system settings. Other methods read binding, set in
 * onCreateView, through ?. so they do nothing while it is null. Once the view exists, an ad-state
 * observer runs in the view's scope, and back presses go to an interstitial-ad helper.
 */
package you.`in`.spark.access.dots.accessDots.ui.settings

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import kotlinx.coroutines.launch

import dotsettings.DotSettings

import dialogs.DialogBuilder

import ui.settings.actions.AdStateObserver
import ui.settings.actions.SettingsLazyFactory
import ui.settings.actions.SettingsMainClickListener

import app.settings.SettingsViewModel

import app.nativeads.NativeAdViewModel

import billing.BillingViewModel

import you.`in`.spark.access.dots.databinding.SettingsMainBinding

import you.`in`.spark.access.dots.MainApplication
import you.`in`.spark.access.dots.R

class SettingsMainFragment : Fragment() {

    /**
     * Set in onCreate from MainApplication, so it is null before onCreate.
     */
    var appContainer: BillingViewModel? = null
    /**
     * Holds the settings half of the latest pairSettings emission; null until the first one
     * arrives.
     */
    var adHelper: DotSettings? = null
    /**
     * Scoped to this fragment. The SettingsLazyFactory result is cast, so a non-factory result
     * throws ClassCastException on first access.
     */
    val settingsViewModel by viewModels<SettingsViewModel>(factoryProducer = { SettingsLazyFactory(0, this).invoke() as ViewModelProvider.Factory })
    /**
     * Activity-scoped, so fragments of the same activity share one instance.
     */
    val permissionViewModel by activityViewModels<NativeAdViewModel>()
    /**
     * Only permission results carrying this code are handled below.
     */
    val LOCATION_REQUEST_CODE = 10112
    var binding: SettingsMainBinding? = null
    var helper: DialogBuilder? = null
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when(requestCode){
            LOCATION_REQUEST_CODE -> {
                // all() on an empty array returns true, so an empty grantResults counts as granted
                // and the broadcast is sent.
                val permissionGranted = grantResults.all {it == PackageManager.PERMISSION_GRANTED}
                if(!permissionGranted){
                    Toast.makeText(
                        requireContext(),
                        requireContext().resources.getString(R.string.location_permission_request_card_text), Toast.LENGTH_SHORT)
                        .show()
                }else if(permissionGranted){
                    // The broadcast stays inside this app's process and carries the extra set to
                    // 1.
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
                        Intent("25klj")
                            .putExtra("0jcxvokj", 1)
                    )
                }

                fun permissionDontAskAgain(
                    array: Array<out String>,
                    array2: IntArray
                ){
                    // Acts only when exactly fine location was requested; a request for [FINE,
                    // COARSE] has size 2, so nothing opens.
                    if (array.size == 1
                        && array.contains(ACCESS_FINE_LOCATION) ){
                        // Sends the user to the app's system settings when no location result was granted
                        if (array2.all { it != PackageManager.PERMISSION_GRANTED }) {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            // A "package" URI with this app's name points the details screen at
                            // this app.
                            val uri = Uri.fromParts("package", requireContext().packageName, null)
                            intent.data = uri
                            startActivity(intent)
                        }
                    }
                }
                // Runs after the toast or broadcast, so a denied single fine request both shows
                // the toast and opens settings.
                permissionDontAskAgain(permissions, grantResults)
            }
        }


    }
    /**
     * Runs each time the fragment comes back, including from the system settings screen, so the
     * card reflects changes made there.
     */
    override fun onResume() {
        super.onResume()

        val requiredPermissions = arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)

        // The permission card is shown only while location access is missing
        val hasPermissions = requiredPermissions.all {ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED}
        // Both permissions must be granted: fine granted but coarse denied still shows the card.
        if (hasPermissions) {
            binding?.cardLocationPermission?.visibility = View.GONE
        }else{
            binding?.cardLocationPermission?.visibility = View.VISIBLE
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the application object is not a MainApplication.
        appContainer = (requireActivity().application as MainApplication).viewModel
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment


        val view = inflater.inflate(R.layout.fragment_settings_main, container, false)

        // Binds the already inflated view, so binding.root is that same view.
        binding = SettingsMainBinding.bind(view)
        helper = DialogBuilder(requireContext())
        // Every card gets this fragment and a distinct code (1, 6, 3, 2, 5, 4, and 0 for the grant
        // button).
        binding?.cardCamColor?.setOnClickListener(
            SettingsMainClickListener(
                this,
                1
            )
        )

        binding?.cardSizeSettings?.setOnClickListener(
            SettingsMainClickListener(
                this,
                6
            )
        )
        binding?.cardGpsColor?.setOnClickListener(
            SettingsMainClickListener(
                this,
                3
            )
        )
        binding?.cardMicColor?.setOnClickListener(
            SettingsMainClickListener(
                this,
                2
            )
        )
        binding?.cardAppMonitiringSettings?.setOnClickListener(
            SettingsMainClickListener(
                this,
                5
            )
        )
        binding?.cardLocationSettings?.setOnClickListener(
            SettingsMainClickListener(
                this,
                4
            )
        )
        binding?.btnGrantPermission?.setOnClickListener(
            SettingsMainClickListener(
                this,
                0
            )
        )

        // Observes with the view as owner, so the observer goes with this fragment's view;
        // binding is reached with ?. and those updates are skipped while it is null.
        settingsViewModel.pairSettings.observe(viewLifecycleOwner){ pair ->
            val (colorsAndSizes, settings) = pair
            adHelper = settings
            // Destructures in order mic, camera, GPS, which differs from the order the cards are
            // set below.
            val (micColor, camColor, gpsColor) = colorsAndSizes

            // !! throws NullPointerException if the lookup returns null.
            val bPi = ColorAlphaForId(ColorId(requireContext(), gpsColor))!!
            val bVideo = ColorAlphaForId(ColorId(requireContext(), camColor))!!
            val bMic = ColorAlphaForId(ColorId(requireContext(), micColor))!!

            binding?.gpsDotOnGpsCard?.alpha = Alphavalue(bPi)
            binding?.cameraDotOnCameraCard?.alpha = Alphavalue(bVideo)
            binding?.micDotOnMicCard?.alpha = Alphavalue(bMic)

            // A dot is enabled only for values >= 0: -1 disables it while 0 keeps it enabled.
            binding?.gpsDotOnGpsCard?.isEnabled = (bPi >= 0F)
            binding?.cameraDotOnCameraCard?.isEnabled = (bVideo >= 0F)
            binding?.micDotOnMicCard?.isEnabled = (bMic >= 0F)

            // The tint uses the same resolved color whose value set alpha above.
            binding?.gpsDotOnGpsCard?.setColorFilter(ColorId(requireContext(), gpsColor))
            binding?.cameraDotOnCameraCard?.setColorFilter(ColorId(requireContext(), camColor))
            binding?.micDotOnMicCard?.setColorFilter(ColorId(requireContext(), micColor))

            // Requests a new layout pass once alpha, enabled state and tint have changed.
            binding?.gpsDotOnGpsCard?.requestLayout()
            binding?.cameraDotOnCameraCard?.requestLayout()
            binding?.micDotOnMicCard?.requestLayout()
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The coroutine is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch{
            AdStateObserver(this@SettingsMainFragment, this).run()
        }
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(
                true
            ) {
                override fun handleOnBackPressed() {
                        // Hands the activity and the main-action interstitial provider to the
                        // shared ad helper.
                        AppUtil.checkInterstitialAdDisplayCallbackAndShow(requireActivity(), Ads.interstitialAdProvider_Main_Action)

                }
            })
    }
}
