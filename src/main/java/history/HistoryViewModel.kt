/*
 * Holds one LiveData list with no starting value, so observers get nothing until it is set.
 */
package history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.UsageSession

/** The rows the logs page shows: the logs of the chosen tab, as many as the user may see. */
class HistoryViewModel : ViewModel() {
    val state = MutableLiveData<List<UsageSession>>()
}
