package ui.color;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import endicon.ClearTextIconHandler;
import endicon.DropdownIconHandler;
import endicon.PasswordIconHandler;

import runtime.Checks;

import you.in.spark.access.dots.accessDots.AccessDotsMainActivity;
import you.in.spark.access.dots.accessDots.SummaryActivity;

public final class MultiClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MultiClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        // action selects the branch and fixes the target's expected type. A mismatched pair throws
        // ClassCastException.
        switch (action) {
            case 0:
                HexColorView.applyHexInput((HexColorView) target);
                return;
            case 1:
                // Without an EditText nothing happens. Otherwise the text is cleared and the icon
                // refreshed.
                ClearTextIconHandler clearTextIconHandler = (ClearTextIconHandler) target;
                EditText editText = clearTextIconHandler.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextIconHandler.refreshClearIcon();
                    return;
                }
                return;
            case 2:
                ((DropdownIconHandler) target).toggleDropdown();
                return;
            case 3:
                // Toggles masking: PasswordTransformationMethod is set unless already applied, in
                // which case it is removed.
                PasswordIconHandler passwordIconHandler = (PasswordIconHandler) target;
                TextView textView = passwordIconHandler.textField;
                if (textView != null) {
                    // The selection end is read before the change and reapplied afterwards. A
                    // negative value means no selection and is skipped.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentTextView = passwordIconHandler.textField;
                    textView.setTransformationMethod((currentTextView == null || !(currentTextView.getTransformationMethod() instanceof PasswordTransformationMethod)) ? PasswordTransformationMethod.getInstance() : null);
                    if (selectionEnd >= 0) {
                        passwordIconHandler.textField.setSelection(selectionEnd);
                    }
                    passwordIconHandler.refreshPasswordIcon();
                    return;
                }
                return;
            default:
                // Opens the main activity with extra from=summary, then finishes this screen.
                SummaryActivity summaryActivity = (SummaryActivity) target;
                int defaultIndex = SummaryActivity.DEFAULT_INDEX;
                Checks.checkNotNullParameter(summaryActivity, "this$0");
                Intent intent = new Intent(summaryActivity, (Class<?>) AccessDotsMainActivity.class);
                intent.setFlags(536870912);
                intent.putExtra("from", "summary");
                summaryActivity.startActivity(intent);
                summaryActivity.finish();
                return;
        }
    }
}
