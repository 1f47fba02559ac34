/*
 * Reloads the logs whenever the log config or the billing state changes, picking the billing flow
 * through the same remote config check as the ad logic.
 */
package app.main

import app.billing.remoteconfig.BundleRemoteConfigManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

suspend fun conditionalLoad(fragment: LogsHomeFragment){
    val shouldUseOldBilling = withContext(Dispatchers.Default) {
        BundleRemoteConfigManager.shouldUseOldBilling(fragment.requireContext())
    }
    val flow = if(shouldUseOldBilling){
        fragment.logsViewModel.state
    }else{
        fragment.appContainer?.uiState
    }

    if(flow!=null){
        // combine emits once both flows have a value and again on any change; the billing value is
        // ignored and only triggers reloads, and null configs are skipped.
        combine(fragment.logsViewModel.logState,flow){
            one, two -> one to two
        }.collectLatest { (config, ui) ->
            if (config != null) fragment.updateLogsFromFD(config)
        }
    }
}
