/*
 * A View with no drawing or sizing code of its own that holds public inset, base position and rect
 * fields; the ints start at 0 and rect at null until they are assigned.
 */
package you.in.spark.access.dots.punch_camera_app.canvas;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/**
 * The punch-hole camera outline of HomeActivity: the insets and the rect that PunchSliderListener moves.
 */
public class PunchHoleCam extends View {
    public int leftInset;
    public int widthInset;
    public int topInset;
    public int heightInset;
    public int baseLeft;
    public int baseTop;
    public Rect rect;

    public PunchHoleCam(Context context) {
        super(context);
    }
}
