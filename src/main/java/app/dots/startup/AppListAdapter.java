/*
 * Binds a list of app entries into selectable cards in a RecyclerView and keeps the package names
 * of the checked cards in selectedList. onCreateViewHolder inflates one grid item per card and
 * wraps it in an AppViewHolder. onBindViewHolder fills in the name, starts the icon job off the
 * main thread and attaches an AppSelectClickListener that shares the same selectedList. Code that
 * holds the adapter reads that list back afterwards.
 */
package app.dots.startup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import data.AppEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import you.in.spark.access.dots.R;

public final class AppListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Entries may be null; such an entry binds with an empty name. Its size is the item count, so
     * after replacing it the caller must notify the adapter before RecyclerView sees the change.
     */
    public List apps;
    /**
     * Package names of the checked entries. Every click listener gets this same list by reference,
     * so a toggle on any card updates the one list.
     */
    public final ArrayList selectedList = new ArrayList();

    public AppListAdapter(Context context, ArrayList arrayList) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.apps = arrayList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.apps.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AppViewHolder appViewHolder = (AppViewHolder) holder;
        AppEntry appEntry = (AppEntry) this.apps.get(i);
        ArrayList arrayList = this.selectedList;
        Intrinsics.checkNotNullParameter(arrayList, "selectedList");
        appViewHolder.nameView.setText(appEntry != null ? appEntry.appName : null);
        // The icon job runs in a new scope on the default dispatcher, so binding returns without
        // waiting for it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AppIconLoadJob(appEntry, appViewHolder.adapter, appViewHolder).run(continuation));
        appViewHolder.cardView.setClipToOutline(false);
        // The checked state comes from list membership, so a recycled card shows the state of its
        // new entry instead of the old one.
        appViewHolder.cardView.setChecked(CollectionsKt.contains(arrayList, appEntry != null ? appEntry.packageName : null));
        appViewHolder.cardView.setOnClickListener(new AppSelectClickListener(arrayList, appEntry, appViewHolder));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = View.inflate(recyclerView.getContext(), R.layout.grid_menu_item, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new AppViewHolder(this, inflate);
    }
}
