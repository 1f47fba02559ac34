/*
 * Two process-wide flows read as a pair: licenseStatus picks the snackbar and licenses fills its
 * list.
 */
package billing

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The licence state ContentComposable's mode 1 shows as snackbars: status 0 is "no licence for this e-mail",
 * 1 "a new licence is required" with the licences held; -1 shows nothing. Nothing in this program sets it.
 */
object PurchaseState {
    @JvmField
    val licenseStatus = MutableStateFlow(-1)

    @JvmField
    val licenses = MutableStateFlow<List<String>>(emptyList())
}
