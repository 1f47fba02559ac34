/*
 * One listener class serves several color-picker dialog buttons, and the action number given at
 * construction picks the behaviour. The dialog provides the selected color and an optional change
 * listener.
 */
package ui.color;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final ColorPickerDialog dialog;

    public DialogClickListener(ColorPickerDialog colorPickerDialog, int action) {
        this.action = action;
        this.dialog = colorPickerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ColorPickerDialog colorPickerDialog = this.dialog;
        // Action 0 only calls dismiss(). Any other action first reports selectedColor to
        // listener, if set, and then makes the same call.
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(colorPickerDialog, "this$0");
                colorPickerDialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(colorPickerDialog, "this$0");
                OnColorChangedListener onColorChangedListener = colorPickerDialog.getListener();
                // With no listener set, confirming just closes the dialog.
                if (onColorChangedListener != null) {
                    onColorChangedListener.onColorSelected(colorPickerDialog.getSelectedColor());
                }
                colorPickerDialog.dismiss();
                return;
        }
    }
}
