/*
 * Picks one of two billing paths and then builds the main screen. A check on the IO dispatcher
 * sets hasSupport. When it is true, the central Firebase app is signed out, the purchase sync
 * manager gets a connected BillingClient, and the purchase view model's client is ended. When it
 * is false, the reverse happens, and the purchase view model and newsletter panel are created if
 * they are missing. The binding is then inflated, and the content view, a shared snackbar, Compose
 * content, the start fragment and listeners are set up. The finishing or destroyed check is
 * repeated because run suspends in between.
 */
package app.dots.startup

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.status.CacheHost
import com.google.firebase.auth.FirebaseAuth
import app.donation.BillingCallbacks as PurchaseListener
import com.google.firebase.FirebaseApp
import com.google.android.material.snackbar.Snackbar
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import app.billing.LocalEmailProvider
import com.android.billingclient.api.BillingClient
import donation.StartConnectionJob
import app.billing.support.BillingLibraryFragment
import home.SettingsFragment
import app.billing.support.ShareHomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.main.LogsHomeFragment
import navigation.NavigationListener
import switches.ServiceSwitchListener
import app.billing.BillingViewModel as BillingViewModelPurchase
import app.billing.NewsletterPanel
import app.billing.ObserveProductState
import ui.SnackbarHolder
import you.`in`.spark.access.dots.R
import you.`in`.spark.access.dots.accessDots.AccessDotsMainActivity
import you.`in`.spark.access.dots.databinding.ActivityAccessDotsMainBinding

class MainActivitySetup(private val activity: AccessDotsMainActivity) {

    suspend fun run() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            // The job returns Any, so a non-Boolean result would throw ClassCastException; uiState
            // follows the same flag and is null on the false branch when billingViewModel is null.
            activity.hasSupport = withContext(Dispatchers.IO) { StartupRefreshJob(activity).run() } as Boolean
            if (activity.hasSupport) {
                activity.uiState = activity.billingLibraryViewModel.uiState
            } else {
                activity.uiState = activity.billingViewModel?.uiState
            }
            if (activity.hasSupport) {
                // FirebaseApp.getInstance throws if no app named "centralFirebase" has been
                // initialized.
                val firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance("centralFirebase"))
                firebaseAuth.signOut()
                // Connect the purchase sync manager's billing client and drop the other billing path
                val purchaseSyncManager = activity.purchaseSyncManager
                if (purchaseSyncManager != null) {
                    val listener = PurchaseListener(purchaseSyncManager)
                    // A null context stops the rest of run with this exception, after signOut has
                    // already happened.
                    val context = purchaseSyncManager.context
                        ?: throw IllegalArgumentException("Please provide a valid Context.")
                    purchaseSyncManager.billingClient = BillingClient.newBuilder(context).setListener(listener).build()
                    // The connection is started in the manager's own scope, so run does not wait
                    // for it to finish.
                    purchaseSyncManager.scope.launch { StartConnectionJob(purchaseSyncManager).run() }
                }
                // Ending and clearing the view model's client leaves the sync manager's client as
                // the only one set up on this branch.
                activity.billingViewModelPurchase?.billingClient?.endConnection()
                activity.billingViewModelPurchase = null
            } else {
                // On this branch the sync manager is shut down and dropped, and a purchase view
                // model is created only if none exists yet and billingViewModel is available.
                activity.purchaseSyncManager?.billingClient?.endConnection()
                activity.purchaseSyncManager = null
                if (activity.billingViewModelPurchase == null) {
                    val billingViewModel = activity.billingViewModel
                    if (billingViewModel != null) {
                        val scope = activity.lifecycleScope
                        val purchase = BillingViewModelPurchase(activity, billingViewModel, scope, activity, activity)
                        // The view model acts as the purchases listener of its own client.
                        purchase.billingClient = BillingClient.newBuilder(activity).setListener(purchase).build()
                        // Observation runs in lifecycleScope, so it is cancelled when the activity
                        // is destroyed.
                        scope.launch { ObserveProductState(purchase)() }
                        activity.billingViewModelPurchase = purchase
                    }
                }

                // The newsletter panel is only created here; on the true branch any existing panel
                // is kept as it is.
                if (activity.newsletterPanel == null) {
                    val billingViewModel = activity.billingViewModel
                    if (billingViewModel != null) {
                        activity.newsletterPanel = NewsletterPanel(activity, billingViewModel)
                    }
                }
            }

            activity.binding?.root?.invalidate()
            // Checked again because the activity may have started finishing during the suspensions
            // above.
            if (!activity.isFinishing && !activity.isDestroyed) {
                val cacheHost = CacheHost(activity)
                // Each run replaces any earlier binding; onMainUIReady is called only after
                // setContentView so the new views are attached.
                val binding = ActivityAccessDotsMainBinding.inflate(activity.layoutInflater)
                activity.binding = binding
                activity.setContentView(binding.root)
                activity.onMainUIReady()
                // The binding was just set, so its root is normally used; findViewById is only
                // reached if the binding is null.
                val rootView: View = activity.binding?.root ?: activity.findViewById(R.id.container_nav)

                val bottomNavigationBar = activity.findViewById<View>(R.id.bottom_navigation_bar)
                // Built once, anchored above the bottom navigation bar, and stored in
                // SnackbarHolder so other code can show it.
                val snackbar = Snackbar.make(rootView, "null", Snackbar.LENGTH_SHORT)
                snackbar.setAnchorView(bottomNavigationBar)
                SnackbarHolder.snackbar = snackbar

                val newsletterPanel = activity.newsletterPanel
                if (newsletterPanel != null) {
                    // Compose content is set only when a newsletter panel exists, with the
                    // activity provided through LocalEmailProvider.
                    activity.binding?.composeViewContainer?.setContent {
                        CompositionLocalProvider(LocalEmailProvider provides activity) {
                            ContentComposable(activity, newsletterPanel, cacheHost).invoke(currentComposer, 0)
                        }
                    }
                }

                // The same settingsFragment instance is used as the start page and is given to
                // NavigationListener.
                val settingsFragment = SettingsFragment()
                val shareHomeFragment = ShareHomeFragment()
                val purchaseSyncManager = activity.purchaseSyncManager
                val billingLibraryViewModel = activity.billingLibraryViewModel
                val billingLibraryFragment = BillingLibraryFragment()
                // On the false branch purchaseSyncManager is null here, so the fragment receives
                // null.
                billingLibraryFragment.composeBinding = purchaseSyncManager
                billingLibraryFragment.billingViewModel = billingLibraryViewModel
                val intent = activity.intent
                if (intent != null) {
                    // Only a "from" extra equal to "summary" opens the logs page; a missing intent
                    // or any other value opens settings, with the bottom bar selection set to
                    // match.
                    if (intent.getStringExtra("from") == "summary") {
                        activity.replaceFragment(LogsHomeFragment())
                        activity.binding?.bottomNavigationBar?.selectedItemId = R.id.logs_page
                    } else {
                        activity.replaceFragment(settingsFragment)
                        activity.binding?.bottomNavigationBar?.selectedItemId = R.id.settings_page
                    }
                } else {
                    activity.replaceFragment(settingsFragment)
                    activity.binding?.bottomNavigationBar?.selectedItemId = R.id.settings_page
                }

                activity.binding?.btnServiceOn?.setOnCheckedChangeListener(ServiceSwitchListener(activity, 1))

                // Attached after selectedItemId is set, so the initial selection above does not
                // reach NavigationListener.
                activity.binding?.bottomNavigationBar?.setOnNavigationItemSelectedListener(
                    NavigationListener(activity, shareHomeFragment, settingsFragment, 11, billingLibraryFragment)
                )
            }
        }
    }
}
