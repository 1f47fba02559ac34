/*
 * Looks up the icon, name and container views of one app row once, when the holder is built, so
 * each bind can reuse them.
 */
package app.billing.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;
import you.in.spark.access.dots.R;

public final class IjpAppViewHolder extends RecyclerView.ViewHolder {
    /**
     * Hides RecyclerView.ViewHolder's own itemView field. The adapter sets its click listener on
     * this inner container, not on the row root.
     */
    public final LinearLayout itemView;
    public final ImageView iconView;
    public final MaterialTextView nameView;

    public IjpAppViewHolder(final View view) {
        super(view);
        // Only the name and container lookups are null-checked; the icon view is stored as found.
        iconView = view.findViewById(R.id.appIcon);
        View nameView = view.findViewById(R.id.ijp_app_name);
        Intrinsics.checkNotNullExpressionValue(nameView, "view.findViewById(R.id.ijp_app_name)");
        this.nameView = (MaterialTextView) nameView;
        View itemView = view.findViewById(R.id.ijp_app_item);
        Intrinsics.checkNotNullExpressionValue(itemView, "view.findViewById(R.id.ijp_app_item)");
        this.itemView = (LinearLayout) itemView;
    }
}
