/*
 * Exposes billing UI state: the repository's user flow passes through Mapper into an eagerly
 * shared StateFlow read via uiState, a refresh starts at construction, and a separate
 * MutableStateFlow tracks sheet visibility.
 */
package app.ijp.billing_library.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.Mapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import repositories.AppRepository
import user.User

class BillingLibraryActivityViewModel(private val userDao: AppRepository) : ViewModel() {

    /**
     * The paid state, as combinedState holds it: null until the stored user is read.
     */
    val uiState: StateFlow<Boolean?>
        get() = combinedState

    /**
     * The account whose licence was last checked.
     */
    var account: User? = null

    val billingSource = userDao.getUserFlow()

    /**
     * Eagerly starts collecting at construction, and null stays the value until the first mapped
     * item arrives.
     */
    val combinedState = Mapper(userDao.getUserFlow(), 1)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // Runs on Dispatchers.IO inside viewModelScope, so the work is cancelled when the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            refreshBilling()
        }
    }

    private val _sheetVisible = MutableStateFlow<Boolean>(false)
    val sheetVisibleFlow = _sheetVisible.asStateFlow()

    fun setSheetVisible(visible: Boolean) {
        _sheetVisible.value = visible
    }

}
