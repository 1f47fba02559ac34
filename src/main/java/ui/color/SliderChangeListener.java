/*
 * Mirrors each RGB slider's value into its matching label and then has the panel announce the
 * changed color. The slider id picks which of the four labels is updated, and the float value is
 * cut to an integer, e.g. 127.8 shows "127".
 */
package ui.color;

import android.widget.TextView;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

import you.in.spark.access.dots.R;

public final class SliderChangeListener implements Slider.OnChangeListener {
    public final RgbColorView panel;

    public SliderChangeListener(RgbColorView rgbColorView) {
        this.panel = rgbColorView;
    }

    @Override
    public final void onValueChange(Slider sliderObject, float value, boolean fromUser) {
        Slider slider = (Slider) sliderObject;
        Intrinsics.checkNotNullParameter(slider, "slider");
        if (slider.getId() == R.id.color_rgb_seekRed) {
            TextView textView = this.panel.rValueView;
            // Throws if the panel's label has not been bound yet.
            Intrinsics.checkNotNull(textView);
            textView.setText((int) value + "");
        } else if (slider.getId() == R.id.color_rgb_seekGreen) {
            TextView textView2 = this.panel.gValueView;
            Intrinsics.checkNotNull(textView2);
            textView2.setText((int) value + "");
        } else if (slider.getId() == R.id.color_rgb_seekBlue) {
            TextView textView3 = this.panel.bValueView;
            Intrinsics.checkNotNull(textView3);
            textView3.setText((int) value + "");
        } else if (slider.getId() == R.id.color_rgb_seekAlpha) {
            TextView textView4 = this.panel.aValueView;
            Intrinsics.checkNotNull(textView4);
            textView4.setText((int) value + "");
        }
        // Runs for every slider, including ids not matched above, which update no label.
        RgbColorView.dispatchColorChanged(this.panel);
    }
}
