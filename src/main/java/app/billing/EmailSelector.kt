/*
 * Supplies an email address from the stored user record, or from a Google account picker when no
 * address is stored. getEmail and chooseEmail each create a fresh job deferred, switch to the main
 * dispatcher to start the picker flow, and then suspend until job is completed. The picked address
 * is written back through userDao. This observer must receive ON_CREATE while activity is set, or
 * no launcher exists.
 */
package app.billing

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.common.AccountPicker
import database.UserDao
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class EmailSelector :
    EmailSource,
    LifecycleEventObserver {
    /**
     * These must be set before use: getEmail fails its require without userDao, and no
     * picker can launch without activity.
     */
    var userDao: UserDao? = null
    var activity: ComponentActivity? = null
    /**
     * getEmail and chooseEmail replace this before awaiting it. Completing it with null makes both
     * of them throw CancellationException.
     */
    var job: CompletableDeferred<String?>? = null
    /**
     * This stays null until ON_CREATE is observed with activity set. While it is null,
     * launchAccountPicker does nothing.
     */
    var pickerLauncher: ActivityResultLauncher<Intent>? = null

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // registerForActivityResult has to run before the activity is started, so registration
        // happens only on ON_CREATE.
        if (event == Lifecycle.Event.ON_CREATE) {
            pickerLauncher =
                activity?.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                    AccountResultCallback(this),
                )
        }
    }

    override suspend fun getEmail(): String {
        require(userDao != null) { "UserDao not provided..." }
        // Check for Stored Email
        val storedEmail = userDao?.getUser()?.map { it?.email }?.first()
        // A non-blank stored email returns at once without a picker. A null or blank email falls
        // through to the picker.
        if (!storedEmail.isNullOrBlank()) return storedEmail
        // Fallback: show the account picker if no email is stored
        job = CompletableDeferred()
        withContext(Dispatchers.Main) { pickEmail(this@EmailSelector) }
        val userEmail = job?.await() ?: throw CancellationException("No email selected")
        // Save the selected email
        userDao?.updateEmail(userEmail)
        return userEmail
    }

    override suspend fun chooseEmail(syncRestores: Boolean): String {
        // Show the account picker
        job = CompletableDeferred()
        withContext(Dispatchers.Main) { ReloadCoroutine(this@EmailSelector) }
        // Fetch the selected email
        val userEmail = job?.await() ?: throw CancellationException("No email selected")
        // An empty pick is stored only when syncRestores is true. For example, "" with
        // syncRestores false returns "" and leaves the DB untouched.
        if (userEmail.isNotEmpty() || syncRestores) {
            // Update the selected email
            val rows = userDao?.updateEmail(userEmail)
            // Exactly one row must change. Zero rows, or null when userDao is unset, counts as
            // failure.
            if (rows != 1) throw IllegalArgumentException("Email update failed in DB")
        }
        return userEmail
    }

    companion object {
        /**
         * The chooser is limited to "com.google" accounts.
         */
        fun launchAccountPicker(selector: EmailSelector) {
            val options =
                AccountPicker.AccountChooseOptions
                    .Builder()
                    .setAllowableAccountsTypes(arrayListOf("com.google"))
                    .build()
            val intent = AccountPicker.newChooseAccountIntent(options)
            selector.pickerLauncher?.launch(intent)
        }
    }
}
