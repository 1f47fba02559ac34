/*
 * Material alert dialog builder with a settable content view: set customContentView first, then
 * createCustomAlertDialog passes it to setView and builds the dialog.
 */
package dialogs

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The settings screens' dialog helper: a Material alert dialog builder whose content is the view the caller puts
 * in customContentView.
 */
class DialogBuilder(context: Context) : MaterialAlertDialogBuilder(context) {
    var customContentView: View? = null

    fun createCustomAlertDialog(): AlertDialog = setView(customContentView).create()
}
