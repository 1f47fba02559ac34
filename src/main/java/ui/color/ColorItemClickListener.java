/*
 * Reports the color of a clicked history row to its adapter's onColorSelected callback. Each
 * listener is bound to one adapter and one fixed color captured when the row was bound.
 */
package ui.color;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ColorItemClickListener implements View.OnClickListener {
    public final ColorHistoryAdapter adapter;
    public final int color;

    public ColorItemClickListener(ColorHistoryAdapter colorHistoryAdapter, int color) {
        this.adapter = colorHistoryAdapter;
        this.color = color;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ColorHistoryAdapter colorHistoryAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(colorHistoryAdapter, "this$0");
        colorHistoryAdapter.onColorSelected.invoke(this.color);
    }
}
