// The parts of the R8-merged class ui.color.MultiClickListener that are library code, not the app's: Material's
// text-field end icons (clear text, dropdown, password toggle), actions 1 to 3. The app's parts (the hex colour
// input and the summary screen's button) stay in MultiClickListener.java; this file is left out of the build.
package ui.color;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import endicon.ClearTextIconHandler;
import endicon.DropdownIconHandler;
import endicon.PasswordIconHandler;

/**
 * One click listener serving three end-icon actions, chosen by the action code. The target must be
 * of the type that action casts to, or the cast throws ClassCastException.
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * A value other than 1, 2 or 3 matches no case, so the click does nothing.
     */
    public final int action;
    public final Object target;

    /**
     * The constructor takes target first and action second, the reverse of the field order.
     */
    public MultiClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 1:
                // Without an EditText nothing happens. Otherwise the text is cleared and the icon
                // refreshed.
                ClearTextIconHandler clearTextIconHandler = (ClearTextIconHandler) target;
                EditText editText = clearTextIconHandler.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // Clearing the Editable empties the field's own text in place.
                        text.clear();
                    }
                    // The icon is refreshed even when getText returned null.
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
                    // A field using some other transformation method counts as unmasked, so it
                    // gets masked.
                    textView.setTransformationMethod((currentTextView == null || !(currentTextView.getTransformationMethod() instanceof PasswordTransformationMethod)) ? PasswordTransformationMethod.getInstance() : null);
                    if (selectionEnd >= 0) {
                        // Passing a single position leaves a collapsed cursor at the old selection
                        // end; any selection start is not kept.
                        passwordIconHandler.textField.setSelection(selectionEnd);
                    }
                    // The refresh runs after the new method is set, so the icon matches the new
                    // masking.
                    passwordIconHandler.refreshPasswordIcon();
                    return;
                }
                return;
        }
    }
}
