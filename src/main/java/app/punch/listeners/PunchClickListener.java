/*
 * Turns taps on step buttons into one-unit changes of the X, Y, radius and size sliders on the
 * activity's binding. Each instance carries an action code, and onClick uses it to pick one of
 * eight private step methods. Every step method reads activity.binding and fails if it is not set.
 * It then moves its slider by exactly 1, but only while the value is strictly inside its bound, so
 * a value sitting on the bound is left unchanged. setValue then notifies whatever change listeners
 * the slider has.
 */
package app.punch.listeners;

import android.view.View;

import com.google.android.material.slider.Slider;

import nc.Checks;

import nm.HomeActivityBinding;

import you.in.spark.access.dots.punch_camera_app.HomeActivity;

public final class PunchClickListener implements View.OnClickListener {
    /**
     * Chooses the step in onClick: 0 to 6 each name one step, and any other value, including 7 or
     * a negative, falls through to decreaseY.
     */
    public final int action;
    public final HomeActivity activity;

    public PunchClickListener(HomeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View p0) {
        switch (this.action) {
            case 0:
                decreaseRadius();
                return;
            case 1:
                decreaseSize();
                return;
            case 2:
                increaseX();
                return;
            case 3:
                increaseY();
                return;
            case 4:
                increaseRadius();
                return;
            case 5:
                increaseSize();
                return;
            case 6:
                decreaseX();
                return;
            // This catch-all means an unexpected action code still moves the Y slider down rather
            // than failing.
            default:
                decreaseY();
                return;
        }
    }

    private void decreaseRadius() {
        HomeActivityBinding binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            // If throwUninitialized returns, throw null still ends the method with a
            // NullPointerException, so the slider is never read through a null binding.
            throw null;
        }
        // The lower bound is strict: at 0 nothing happens, and at 1 the value becomes 0.
        if (binding.radiusSlider.getValue() > 0.0f) {
            // The binding field is read and null-checked again before the write, so each read of
            // the field gets its own check.
            binding = activity.binding;
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            Slider slider = binding.radiusSlider;
            slider.setValue(slider.getValue() - 1.0f);
        }
    }

    private void decreaseSize() {
        HomeActivityBinding binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // Size can only fall to 0 here, but increaseSize lets it rise to 1000, a wider range than
        // X, Y and radius.
        if (binding.sizeSlider.getValue() > 0.0f) {
            binding = activity.binding;
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            Slider slider = binding.sizeSlider;
            slider.setValue(slider.getValue() - 1.0f);
        }
    }

    private void increaseX() {
        HomeActivityBinding binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // X stops at 100: from 99 it reaches 100, and from 100 it stays put.
        if (binding.xSlider.getValue() < 100.0f) {
            binding = activity.binding;
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            Slider slider = binding.xSlider;
            slider.setValue(slider.getValue() + 1.0f);
        }
    }

    private void increaseY() {
        HomeActivityBinding binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // Y uses the same 0 to 100 range as X, so increaseY and decreaseY mirror each other.
        if (binding.ySlider.getValue() < 100.0f) {
            binding = activity.binding;
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            Slider slider = binding.ySlider;
            slider.setValue(slider.getValue() + 1.0f);
        }
    }

    private void increaseRadius() {
        HomeActivityBinding binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // Radius steps up only below 100, matching the 0 floor in decreaseRadius.
        if (binding.radiusSlider.getValue() < 100.0f) {
            binding = activity.binding;
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            Slider slider = binding.radiusSlider;
            slider.setValue(slider.getValue() + 1.0f);
        }
    }

    private void increaseSize() {
        HomeActivityBinding binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // The upper bound for size is 1000, ten times the 100 used elsewhere; from 999 it reaches
        // 1000 and stops.
        if (binding.sizeSlider.getValue() < 1000.0f) {
            binding = activity.binding;
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            Slider slider = binding.sizeSlider;
            slider.setValue(slider.getValue() + 1.0f);
        }
    }

    private void decreaseX() {
        HomeActivityBinding binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // Decrementing below 0 is refused here, the same rule decreaseRadius and decreaseSize
        // apply.
        if (binding.xSlider.getValue() > 0.0f) {
            binding = activity.binding;
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            Slider slider = binding.xSlider;
            slider.setValue(slider.getValue() - 1.0f);
        }
    }

    private void decreaseY() {
        HomeActivityBinding binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // Y stops at 0 going down; combined with the catch-all in onClick, this is also the path
        // taken for unknown action codes.
        if (binding.ySlider.getValue() > 0.0f) {
            binding = activity.binding;
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            Slider slider = binding.ySlider;
            slider.setValue(slider.getValue() - 1.0f);
        }
    }
}
