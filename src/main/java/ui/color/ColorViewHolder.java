/*
 * Holds a color row's card layout, looked up once per row view; a layout lacking the card id fails
 * at construction.
 */
package ui.color;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import you.in.spark.access.dots.R;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout cardLayout;

    public ColorViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.ll_color_item_card);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.ll_color_item_card)");
        this.cardLayout = (LinearLayout) findViewById;
    }
}
