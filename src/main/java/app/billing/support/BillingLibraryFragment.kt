package app.billing.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.fragment.app.y_2
import app.ijp.billing_library.viewModel.BillingLibraryActivityViewModel
import app.settings.SettingsViewModel
import bindings.SupportComposeBinding

class BillingLibraryFragment : y_2() {

    var composeBinding: SupportComposeBinding? = null
    /**
     * Not assigned anywhere in this class; readers must handle null.
     */
    var billingViewModel: BillingLibraryActivityViewModel? = null

    /**
     * Created via SettingsViewModel.Factory and scoped to this fragment, so it survives
     * configuration changes but not fragment removal.
     */
    private val viewModel: SettingsViewModel by viewModels {
        SettingsViewModel.Factory
    }

    /**
     * Builds the UI directly in a ComposeView instead of inflating a layout, so composeBinding is
     * never assigned here.
     */
    override fun x(inflater: LayoutInflater, container: ViewGroup?): View {
        val composeView = ComposeView(L()).apply {
            setContent {
                SupportScreenContent(viewModel = viewModel)
            }
        }

        return composeView
    }

    companion object {

        /**
         * Zero selects the first tab.
         */
        const val DEFAULT_TAB = 0
    }
}
