/*
 * Feeds a RecyclerView from a list of IjpApp items. Each row is inflated from item_app into an
 * IjpAppViewHolder, then bound with the app's icon and name and given a click listener built from
 * the holder and the app. The list is kept by reference, so count and bindings reflect whatever
 * the list holds when RecyclerView asks.
 */
package app.billing.support;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import listeners.SwitchClickListener;
import you.in.spark.access.dots.R;

public final class IjpAppAdapter extends RecyclerView.Adapter {
    public final List apps;

    public IjpAppAdapter(final List apps) {
        this.apps = apps;
    }

    @Override
    public final int getItemCount() {
        return apps.size();
    }

    @Override
    public final void onBindViewHolder(
            final RecyclerView.ViewHolder viewHolder,
            final int position
    ) {
        IjpAppViewHolder ijpAppViewHolder = (IjpAppViewHolder)viewHolder;
        final IjpApp ijpApp = (IjpApp)apps.get(position);
        final Drawable appIcon = ijpApp.appIcon;
        ijpAppViewHolder.iconView.setImageDrawable(appIcon);
        ijpAppViewHolder.nameView.setText(ijpApp.appName);
        // A new listener is created on every bind, so a recycled row acts for the app it currently
        // shows.
        final SwitchClickListener clickListener = new SwitchClickListener(2, ijpAppViewHolder, ijpApp);
        ijpAppViewHolder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup recyclerView, final int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // With attachToRoot false, RecyclerView adds the row itself while the inflater still uses
        // the parent's layout params.
        final View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_app, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new IjpAppViewHolder(inflate);
    }
}
