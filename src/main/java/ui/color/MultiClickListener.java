/*
 * One click listener class for two unrelated targets, chosen by action: action 0 applies a hex
 * color input, any other action leaves the summary screen for the main screen. The target must
 * match its action, or the cast throws ClassCastException.
 */
package ui.color;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import you.in.spark.access.dots.accessDots.AccessDotsMainActivity;
import you.in.spark.access.dots.accessDots.SummaryActivity;

/**
 * R8 merged library click handlers into this class; those parts (Material's text-field end icons), which are not
 * the app's code, are in MultiClickListenerLibraryParts.java, outside the build.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MultiClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                HexColorView.applyHexInput((HexColorView) target);
                return;
            default:
                SummaryActivity summaryActivity = (SummaryActivity) target;
                Intrinsics.checkNotNullParameter(summaryActivity, "this$0");
                Intent intent = new Intent(summaryActivity, (Class<?>) AccessDotsMainActivity.class);
                // SINGLE_TOP reuses the main activity if it is already on top, and the "from"
                // extra tells it the summary screen opened it; finish keeps Back from returning
                // here.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("from", "summary");
                summaryActivity.startActivity(intent);
                summaryActivity.finish();
                return;
        }
    }
}
