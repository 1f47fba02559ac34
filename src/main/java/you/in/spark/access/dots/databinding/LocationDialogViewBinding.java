/*
 * Holds the location dialog's root, colour dot, phone card and the x and y text fields; its public
 * constructor stores the given views as they are.
 */
package you.in.spark.access.dots.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of layout location_dialog_view; LocationSettingsFragment looks the views up and passes them. */
public final class LocationDialogViewBinding {
    private final LinearLayout rootView;
    public final ImageView colorDot;
    public final MaterialCardView phoneCard;
    public final TextInputEditText xInput;
    public final TextInputEditText yInput;

    /**
     * xInput and yInput share a type, so passing them in swapped order still compiles and reverses
     * the two fields.
     */
    public LocationDialogViewBinding(LinearLayout rootView, ImageView colorDot, MaterialCardView phoneCard,
            TextInputEditText xInput, TextInputEditText yInput) {
        this.rootView = rootView;
        this.colorDot = colorDot;
        this.phoneCard = phoneCard;
        this.xInput = xInput;
        this.yInput = yInput;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
