/*
 * Wraps the size dialog's inflated root and finds its dot preview and size slider once. bind casts
 * the given view to LinearLayout, and the private constructor looks both views up by id.
 */
package you.in.spark.access.dots.databinding;

import android.view.View;
import android.widget.LinearLayout;
import com.google.android.material.slider.Slider;
import you.in.spark.access.dots.R;
import you.in.spark.access.dots.accessDots.ui.settings.ColorDot;

/** View binding of layout size_alert_dialog. */
public final class SizeAlertDialogBinding {
    private final LinearLayout rootView;
    public final ColorDot colorDot;
    public final Slider sliderSizeColorDot;

    private SizeAlertDialogBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The found view is cast to ColorDot on assignment, so a different view type under that id
        // throws ClassCastException.
        colorDot = rootView.findViewById(R.id.colorDot);
        sliderSizeColorDot = rootView.findViewById(R.id.sliderSizeColorDot);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SizeAlertDialogBinding bind(View view) {
        return new SizeAlertDialogBinding((LinearLayout) view);
    }
}
