/*
 * An activity with no lifecycle code of its own; it only exposes a public binding field, which
 * stays null until something assigns it.
 */
package you.in.spark.access.dots.punch_camera_app;

import android.app.Activity;

import nm.HomeActivityBinding;

/**
 * The punch-hole camera screen that PunchSliderListener's kinds 0 to 3 act on. This program has no such screen and
 * starts none; only the binding the listener reads is here.
 */
public class HomeActivity extends Activity {
    public HomeActivityBinding binding;
}
