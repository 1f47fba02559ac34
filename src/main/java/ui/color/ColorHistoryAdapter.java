/*
 * Shows a list of colors in a RecyclerView, each row a card painted in its color. Binding paints
 * the card and attaches a click listener that passes that row's color to onColorSelected. The list
 * is used as given, so the caller must notify the adapter after changing it.
 */
package ui.color;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import you.in.spark.access.dots.R;

public final class ColorHistoryAdapter extends RecyclerView.Adapter {
    public final List colors;
    public final Function1 onColorSelected;

    public ColorHistoryAdapter(List colors, Function1 onColorSelected) {
        this.colors = colors;
        this.onColorSelected = onColorSelected;
    }

    @Override
    public final int getItemCount() {
        return this.colors.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
        // Entries must be Numbers; a new listener on every bind makes a recycled row report its
        // current color.
        int intValue = ((Number) this.colors.get(position)).intValue();
        View view = colorViewHolder.cardLayout;
        view.setBackgroundColor(intValue);
        view.setOnClickListener(new ColorItemClickListener(this, intValue));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.color_history_single_color_item_layout, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new ColorViewHolder(inflate);
    }
}
