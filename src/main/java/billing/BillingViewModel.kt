package billing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.Mapper
import app.ijp.billing_library.model.User
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import mapping.userMetadataOf
import repositories.AppRepository

/**
 * The licence state of the newer billing path (app.billing.BillingViewModel's repository): the licence metadata
 * last read from the licence server, and the stored user row's paid flag that the paid features read.
 */
class BillingViewModel(private val userDao: AppRepository) : ViewModel() {

    /**
     * The paid state, from the stored user row by the same rule as every other paid test: null until the row is
     * read, false without a row.
     */
    val uiState: StateFlow<Boolean?> = Mapper(userDao.getUserFlow(), 0)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val userStateFlow = MutableStateFlow<PurchaseSummary?>(null)
    val userState: StateFlow<PurchaseSummary?> = userStateFlow.asStateFlow()

    /**
     * Keeps the licence metadata and writes its licence into the user row, keeping the row's other columns.
     */
    suspend fun updateLicense(state: PurchaseSummary) {
        userStateFlow.value = state
        withContext(Dispatchers.IO) {
            val user = userDao.getUserFlow().firstOrNull()
            userDao.saveUser(User(user?.id ?: 0, user?.news ?: "", state.isUnlocked))
        }
    }

    /** True when the licence metadata last kept holds a licence. */
    fun hasLicense(): Boolean = userStateFlow.value?.isUnlocked == true

    /** Drops the kept licence metadata and the row's licence. */
    suspend fun resetPurchaseFlow() {
        updateLicense(PurchaseSummary())
        userStateFlow.value = null
    }

    /**
     * Reads the signed-in user's licence claims anew and keeps what they say. With no signed-in user, or when the
     * claims cannot be read (offline), the stored state is left as it is.
     */
    fun restoreSubscription() {
        viewModelScope.launch(Dispatchers.IO) {
            val claims = try {
                Firebase.auth.currentUser?.getIdToken(true)?.await()?.claims
            } catch (e: Exception) {
                null
            }
            if (claims != null) {
                updateLicense(userMetadataOf(claims))
            }
        }
    }
}
