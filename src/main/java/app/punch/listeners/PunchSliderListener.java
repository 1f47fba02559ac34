/*
 * Feeds Material slider changes into on-screen shapes. Kinds 0 to 3 reposition and resize the
 * PunchHoleCam overlay held by a HomeActivity binding, and every other kind resizes the ColorDot
 * in a size dialog binding. onValueChange forwards every call to onSliderChanged, where the kind
 * fixed at construction picks the case and target is cast to the type that case needs. Each
 * overlay case writes fields on the view and then calls postInvalidate, so the change appears on a
 * later draw.
 */
package app.punch.listeners;

import android.graphics.Rect;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

import nm.HomeActivityBinding;

import you.in.spark.access.dots.accessDots.ui.settings.ColorDot;
import you.in.spark.access.dots.databinding.SizeAlertDialogBinding;
import you.in.spark.access.dots.punch_camera_app.HomeActivity;
import you.in.spark.access.dots.punch_camera_app.canvas.PunchHoleCam;

public final class PunchSliderListener implements Slider.OnChangeListener {
    /**
     * Fixed at construction; the cases in onSliderChanged, not onValueChange, give it meaning.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onValueChange(Slider p0, float p1, boolean p2) {
        // Every kind takes the default branch; all per-kind handling lives in onSliderChanged.
        switch (this.kind) {
            default:
                onSliderChanged((Slider) p0, p1, p2);
                return;
        }
    }

    /**
     * target must be a HomeActivity for kinds 0 to 3 and a SizeAlertDialogBinding otherwise, or the cast in
     * onSliderChanged throws ClassCastException.
     */
    public PunchSliderListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onSliderChanged(Slider slider, float value, boolean fromUser) {
        switch (this.kind) {
            case 0: {
                HomeActivity activity = (HomeActivity) this.target;
                HomeActivityBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The float is truncated toward zero, so 30.7 becomes 30.
                int progress = (int) value;
                PunchHoleCam punchHoleCam = binding.punchHoleCam;
                // The inset and the rect move in opposite directions: value 30 gives leftInset 70
                // and rect.left baseLeft + 30, and value 100 gives inset 0.
                punchHoleCam.leftInset = 100 - progress;
                Rect rect = punchHoleCam.rect;
                if (rect == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rect");
                    throw null;
                }
                // rect.left is recomputed from baseLeft each time rather than shifted, so repeated
                // events do not accumulate.
                rect.left = punchHoleCam.baseLeft + progress;
                // postInvalidate only schedules a redraw, so the new fields are read at the next
                // draw.
                punchHoleCam.postInvalidate();
                return;
            }
            case 1: {
                HomeActivity activity = (HomeActivity) this.target;
                HomeActivityBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PunchHoleCam punchHoleCam = binding.punchHoleCam;
                // Only the inset changes here and rect is left untouched, so no rect check is
                // needed.
                punchHoleCam.widthInset = 100 - (int) value;
                punchHoleCam.postInvalidate();
                return;
            }
            case 2: {
                HomeActivity activity = (HomeActivity) this.target;
                HomeActivityBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int progress = (int) value;
                PunchHoleCam punchHoleCam = binding.punchHoleCam;
                punchHoleCam.topInset = 100 - progress;
                Rect rect = punchHoleCam.rect;
                if (rect == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rect");
                    throw null;
                }
                // This mirrors the X case: value 40 gives topInset 60 and rect.top baseTop + 40.
                rect.top = punchHoleCam.baseTop + progress;
                punchHoleCam.postInvalidate();
                return;
            }
            case 3: {
                HomeActivity activity = (HomeActivity) this.target;
                HomeActivityBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PunchHoleCam punchHoleCam = binding.punchHoleCam;
                punchHoleCam.heightInset = 100 - (int) value;
                punchHoleCam.postInvalidate();
                return;
            }
            default: {
                SizeAlertDialogBinding sizeBinding = (SizeAlertDialogBinding) this.target;
                // Only user drags resize the dot; values set from code arrive with fromUser false
                // and leave it unchanged.
                if (fromUser) {
                    ColorDot colorDot = (ColorDot) sizeBinding.colorDot;
                    // A null colorDot skips the update instead of failing.
                    if (colorDot != null) {
                        colorDot.setRadius((int) value);
                        colorDot.invalidate();
                    }
                }
                return;
            }
        }
    }
}
