package app.ijp.billing_library.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import g4.CombinedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import n6.AppRepository
import p6.UiState
import q6.refreshBilling

class BillingLibraryActivityViewModel(private val userDao: AppRepository) : ViewModel() {

    /**
     * Must be assigned before first read, or a property access throws.
     */
    lateinit var uiState: UiState

    val billingSource = userDao.billingFlow()

    /**
     * Started eagerly, so the combined state is collected from construction onward and stays null
     * until the first emission arrives.
     */
    val combinedState = CombinedState(userDao.billingFlow(), 1)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // Runs on the IO dispatcher so the refresh stays off the main thread; it is cancelled when
        // the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            refreshBilling()
        }
    }

    /**
     * Starts hidden; the sheet shows only after setSheetVisible(true).
     */
    private val _sheetVisible = MutableStateFlow<Boolean>(false)
    val sheetVisibleFlow = _sheetVisible.asStateFlow()

    fun setSheetVisible(visible: Boolean) {
        _sheetVisible.value = visible
    }

}
