package app.dots.startup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;
import androidx.recyclerview.widget.f0_2;

import collections.CollectionUtils;

import continuation.CoroutineLauncher;

import coroutines.CoroutineDispatchers;

import data.AppEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import you.in.spark.access.dots.R;

/**
 * Grid adapter for installed apps; the selection list holds package names and lives as long as the
 * adapter, so it survives rebinding.
 */
public final class AppListAdapter extends f0_2 {
    public final Context context;
    public List apps;
    public final ArrayList selectedList = new ArrayList();

    public AppListAdapter(Context context, ArrayList arrayList) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.apps = arrayList;
    }

    @Override // androidx.recyclerview.widget.f0_2
    public final int a() {
        // Item count follows the current apps list, which may be replaced through the field.
        return this.apps.size();
    }

    @Override // androidx.recyclerview.widget.f0_2
    public final void d(e1_2 holder, int i) {
        AppViewHolder appViewHolder = (AppViewHolder) holder;
        AppEntry appEntry = (AppEntry) this.apps.get(i);
        ArrayList arrayList = this.selectedList;
        Intrinsics.checkNotNullParameter(arrayList, "selectedList");
        appViewHolder.nameView.setText(appEntry != null ? appEntry.appName : null);
        // Each bind starts a new icon load on a fresh default scope; earlier loads for a recycled
        // holder are not cancelled.
        CoroutineLauncher.launch(CoroutineLauncher.createScope(CoroutineDispatchers.DEFAULT), null, 0, new AppIconLoadJob(appEntry, appViewHolder.adapter, appViewHolder, null), 3);
        appViewHolder.cardView.setClipToOutline(false);
        // The checked state is restored from the selection list because holders are reused for
        // other positions.
        appViewHolder.cardView.setChecked(CollectionUtils.contains(arrayList, appEntry != null ? appEntry.packageName : null));
        appViewHolder.cardView.setOnClickListener(new AppSelectClickListener(arrayList, appEntry, appViewHolder));
    }

    @Override // androidx.recyclerview.widget.f0_2
    public final e1_2 e(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Inflated with no parent, so the layout's root parameters are not applied.
        View inflate = View.inflate(recyclerView.getContext(), R.layout.grid_menu_item, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new AppViewHolder(this, inflate);
    }
}
