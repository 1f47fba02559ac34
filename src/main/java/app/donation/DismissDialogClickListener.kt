package app.donation

import android.content.DialogInterface

/** A dialog's Cancel button: closes the dialog; the kind tells the callers apart and changes nothing. */
class DismissDialogClickListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
