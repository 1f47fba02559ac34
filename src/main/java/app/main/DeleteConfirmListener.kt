/*
 * Confirm click that starts a background delete of the adapter's checked rows and then leaves
 * selection mode at once, without waiting for the delete to finish.
 */
package app.main

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.logs.DeleteLogsSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The "Yes" of the "Delete checked Items?" dialog (action 0): deletes the checked rows from the logs
 * table and leaves selection mode.
 */
class DeleteConfirmListener(private val fragment: LogsHomeFragment, private val action: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The selection is copied before the launch, so later changes to the adapter's list don't
        // reach the delete; with no adapter the click does nothing at all.
        val chosen = ArrayList(fragment.adapter?.selected ?: return)
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            DeleteLogsSuspend(fragment.logsViewModel, chosen, null).invoke(this, null)
        }
        ActionClickListener(fragment, 0).onClick(null)
    }
}
