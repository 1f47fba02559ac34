/*
 * Holds the three views of one grid card plus a back reference to the adapter, which the icon job
 * receives. The views are looked up once per inflated view, so binding never searches the tree
 * again.
 */
package app.dots.startup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import you.in.spark.access.dots.R;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final AppListAdapter adapter;
    public final MaterialCardView cardView;
    public final ImageView logoView;
    public final TextView nameView;

    public AppViewHolder(AppListAdapter appListAdapter, View view) {
        super(view);
        this.adapter = appListAdapter;
        View findViewById = view.findViewById(R.id.img_logo);
        // Each of these checks fails while the holder is being built if the layout lacks the id,
        // not later during binding.
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.img_logo)");
        this.logoView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.txt_app_name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.txt_app_name)");
        this.nameView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.mc_app_item);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.mc_app_item)");
        this.cardView = (MaterialCardView) findViewById3;
    }
}
