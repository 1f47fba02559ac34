/*
 * The shared negative-button handler. kind is stored, but onClick reads neither it nor the pressed
 * button and always just dismisses.
 */
package app.donation;

import android.content.DialogInterface;

/**
 * The "Cancel" of the app's confirm dialogs: closes the dialog. kind tells the dialogs apart (3 the
 * logs page's delete, 5 the dot position's, 6 the settings page's).
 */
public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissDialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
