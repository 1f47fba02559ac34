/*
 * Inflates the summary layout and looks up its three sensor cards, the logs button and the pie
 * chart once, so the screen reads them as fields. inflate builds the root with no parent and
 * unattached, then the private constructor finds each view by id under it.
 */
package you.in.spark.access.dots.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import you.in.spark.access.dots.R;

/** View binding of layout activity_summary. */
public final class ActivitySummaryBinding {
    private final LinearLayout rootView;
    public final MaterialCardView cardCamera;
    public final MaterialCardView cardGps;
    public final MaterialCardView cardMic;
    public final ExtendedFloatingActionButton fabViewLogs;
    public final PieChart pieChart;

    /**
     * Each lookup searches only under this root, and an id missing from the layout leaves its
     * field null instead of failing here.
     */
    private ActivitySummaryBinding(LinearLayout rootView) {
        this.rootView = rootView;
        cardCamera = rootView.findViewById(R.id.cardCamera);
        cardGps = rootView.findViewById(R.id.cardGps);
        cardMic = rootView.findViewById(R.id.cardMic);
        fabViewLogs = rootView.findViewById(R.id.fabViewLogs);
        pieChart = rootView.findViewById(R.id.pieChart);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySummaryBinding inflate(LayoutInflater inflater) {
        return new ActivitySummaryBinding((LinearLayout) inflater.inflate(R.layout.activity_summary, null, false));
    }
}
