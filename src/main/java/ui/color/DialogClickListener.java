package ui.color;

import android.view.View;

import runtime.Checks;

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
        // Action 0 only calls U(false, false). Any other action first reports currentColor to
        // colorListener, if set, and then makes the same call.
        switch (action) {
            case 0:
                int defaultArg = ColorPickerDialog.DEFAULT_ARG;
                // Fails fast, naming the parameter, if the dialog reference is null.
                Checks.checkNotNullParameter(colorPickerDialog, "this$0");
                colorPickerDialog.U(false, false);
                return;
            default:
                int defaultArgument = ColorPickerDialog.DEFAULT_ARG;
                Checks.checkNotNullParameter(colorPickerDialog, "this$0");
                OnColorChangedListener onColorChangedListener = colorPickerDialog.colorListener;
                if (onColorChangedListener != null) {
                    onColorChangedListener.onColorSelected(colorPickerDialog.currentColor);
                }
                colorPickerDialog.U(false, false);
                return;
        }
    }
}
