/*
 * Hosts a Compose-based support screen inside a fragment and supplies a settings view model built
 * from the application's settings and billing data access objects. The view model is created
 * lazily through its factory on first access, while onCreateView builds a ComposeView whose
 * content comes from SupportScreenContent.
 */
package app.billing.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.donation.PurchaseSyncManager
import app.ijp.billing_library.viewModel.BillingLibraryActivityViewModel
import app.settings.SettingsViewModel
import app.settings.SettingsViewModelFactory
import you.`in`.spark.access.dots.MainApplication

class BillingLibraryFragment : Fragment() {

    var composeBinding: PurchaseSyncManager? = null
    var billingViewModel: BillingLibraryActivityViewModel? = null

    /**
     * Created via SettingsViewModelFactory and scoped to this fragment, so it survives
     * configuration changes but not fragment removal.
     */
    val viewModel: SettingsViewModel by viewModels {
        // Runs on the first read of viewModel, so the fragment must be attached by then; the cast
        // fails if the application object is not a MainApplication.
        val app = requireActivity().application as MainApplication
        SettingsViewModelFactory(app.appDatabase.settingsDao(), app.billingDb.dao())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireActivity()).apply {
            setContent {
                SupportScreenContent(this@BillingLibraryFragment, 1).invoke(currentComposer, 0)
            }
        }

        return composeView
    }

    companion object {

        const val DEFAULT_TAB = 0
    }
}
