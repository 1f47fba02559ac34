/*
 * A process-wide mutable slot that stays null until assigned, so every reader must handle null.
 */
package ui

import com.google.android.material.snackbar.Snackbar

/** The main screen's shared snackbar, anchored above the bottom navigation (set by MainActivitySetup). */
object SnackbarHolder {
    @JvmField
    var snackbar: Snackbar? = null
}
