/*
 * A plain holder whose one public field stays null until something assigns it.
 */
package nm;

import you.in.spark.access.dots.punch_camera_app.canvas.PunchHoleCam;

/**
 * The view binding of HomeActivity, with the one view PunchSliderListener reads.
 */
public final class HomeActivityBinding {
    public PunchHoleCam punchHoleCam;
}
