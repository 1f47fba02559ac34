package you.`in`.spark.access.dots.accessDots

import android.accounts.AccountManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.billing.AccountRepository
import app.billing.AwaitFlagState
import app.billing.BillingViewModel
import app.billing.NewsletterPanel
import app.billing.EmailSource
import app.billing.UiController
import app.donation.PurchaseSyncManager
import app.dots.startup.CreationExtrasSupplier
import app.dots.startup.DelayedInitJob
import app.dots.startup.MainActivitySetup
import app.dots.startup.MainLazyInitializer
import app.dots.startup.ReloadServiceJob
import app.dots.startup.ViewModelStoreSupplier
import app.ijp.billing_library.viewModel.BillingLibraryActivityViewModel
import app.settings.SettingsViewModel
import callback.PurchaseCallbackListener
import com.google.android.gms.common.AccountPicker
import flows.NavigationHost
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.PurchaseRepository
import runnables.UiRunnable
import subscription.SubscriptionScreen
import ui.SnackbarHolder
import you.`in`.spark.access.dots.MainApplication
import you.`in`.spark.access.dots.R
import you.`in`.spark.access.dots.databinding.ActivityAccessDotsMainBinding

/**
 * The main screen: its start-up is MainActivitySetup (billing path, binding, compose overlays, the first page, the
 * service switch and the bottom navigation). It is the account source, progress display and licence-sync callback
 * of the billing classes it hosts.
 */
class AccessDotsMainActivity : AppCompatActivity(), AccountRepository, UiController, PurchaseCallbackListener,
    EmailSource {
    companion object {
        @JvmField
        val INIT_MARKER = 0
    }

    @JvmField
    var hasSupport = false
    @JvmField
    var uiState: StateFlow<Boolean?>? = null
    val settingsViewModel: SettingsViewModel by ViewModelLazy(
        SettingsViewModel::class, ViewModelStoreSupplier(this, 0) as () -> ViewModelStore, MainLazyInitializer(this, 0) as () -> ViewModelProvider.Factory,
        CreationExtrasSupplier(this, 0) as () -> CreationExtras
    )
    val billingViewModel: billing.BillingViewModel? by ViewModelLazy(
        billing.BillingViewModel::class, ViewModelStoreSupplier(this, 1) as () -> ViewModelStore, MainLazyInitializer(this, 1) as () -> ViewModelProvider.Factory,
        CreationExtrasSupplier(this, 1) as () -> CreationExtras
    )
    val billingLibraryViewModel: BillingLibraryActivityViewModel by ViewModelLazy(
        BillingLibraryActivityViewModel::class, ViewModelStoreSupplier(this, 2) as () -> ViewModelStore,
        { viewModelFactory { initializer { BillingLibraryActivityViewModel((application as MainApplication).billingDb.dao()) } } },
        CreationExtrasSupplier(this, 2) as () -> CreationExtras
    )
    @JvmField
    var purchaseSyncManager: PurchaseSyncManager? = null
    @JvmField
    var billingViewModelPurchase: BillingViewModel? = null
    /** The purchase steps of the newer path: the same object as billingViewModelPurchase. */
    val purchaseManager: BillingViewModel?
        get() = billingViewModelPurchase
    @JvmField
    var newsletterPanel: NewsletterPanel? = null
    @JvmField
    var binding: ActivityAccessDotsMainBinding? = null
    /** The navigation host of the all-Compose screen; this screen's pages are fragments, so none is made. */
    @JvmField
    var navigationHost: NavigationHost? = null
    @JvmField
    var hideLicensePrompts = false
    @JvmField
    var purchaseRepository: PurchaseRepository? = null
    @JvmField
    var subscriptionScreen: SubscriptionScreen? = null
    private var pendingEmail: CompletableDeferred<String>? = null
    private val accountPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        pendingEmail?.complete(result.data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME) ?: "")
    }

    fun getViewModel(): SettingsViewModel = settingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        purchaseSyncManager = PurchaseSyncManager(this, billingLibraryViewModel, lifecycleScope, this)
        lifecycleScope.launch { MainActivitySetup(this@AccessDotsMainActivity).run() }
    }

    override fun onResume() {
        super.onResume()
        UiRunnable(this, 4).run()
    }

    /** The binding is in place: the switch shows the service state, the newsletter screen opens its panel. */
    fun onMainUIReady() {
        UiRunnable(this, 4).run()
        val panel = newsletterPanel
        if (panel != null) {
            subscriptionScreen = SubscriptionScreen { AwaitFlagState(panel, 1).invoke() }
        }
        if (!hasSupport) {
            lifecycleScope.launch { DelayedInitJob(this@AccessDotsMainActivity).run() }
        }
    }

    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container_nav, fragment).commit()
    }

    /** Restores the purchases of the newer billing path. */
    fun refreshState() {
        lifecycleScope.launch { ReloadServiceJob(this@AccessDotsMainActivity).run() }
    }

    // AccountRepository / EmailSource: the account picker's choice, "" when none is picked. The account chosen
    // is kept in the app's preferences, so that only pick asks again once one is known.
    override suspend fun requestEmail(pick: Boolean): String {
        val preferences = getSharedPreferences(packageName + "_preferences", MODE_PRIVATE)
        val known = preferences.getString("account", "") ?: ""
        if (!pick && known.isNotBlank()) return known
        val deferred = CompletableDeferred<String>()
        pendingEmail = deferred
        withContext(Dispatchers.Main) {
            accountPicker.launch(
                AccountPicker.newChooseAccountIntent(
                    AccountPicker.AccountChooserOptions.Builder().setAllowableAccountsTypes(listOf("com.google")).build()
                )
            )
        }
        val email = deferred.await()
        if (email.isNotBlank()) preferences.edit().putString("account", email).apply()
        return email
    }

    override suspend fun chooseEmail(always: Boolean): String = requestEmail(always)

    override suspend fun getEmail(): String = requestEmail(false)

    // UiController and PurchaseCallbackListener: messages on the shared snackbar and toasts, shown on the main thread
    // (the billing steps call them from IO coroutines).
    override fun showMessage(message: String) = runOnUiThread { Toast.makeText(this, message, Toast.LENGTH_LONG).show() }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showProgress(message: String) = showMessage(message)

    override fun hideProgress() {}

    override fun showRestoreResult(summary: String?, details: String?) {
        showMessage(listOfNotNull(summary, details).joinToString("\n"))
    }

    override fun dismissProgress() {}

    override fun showAccount(email: String?) = runOnUiThread {
        SnackbarHolder.snackbar?.setText(email ?: "")?.show()
    }

    override fun showLicensedDevices(devices: List<String>) {
        SnackbarHolder.snackbar?.setText(devices.joinToString(", "))?.show()
    }

    override fun onAccountChecked(email: String) {
        showAccount(email)
    }

    override fun changeEmail() {
        lifecycleScope.launch {
            val email = requestEmail(true)
            if (email.isNotBlank()) purchaseSyncManager?.updateAccountName(email)
        }
    }
}
