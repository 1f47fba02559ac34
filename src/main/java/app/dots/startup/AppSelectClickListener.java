/*
 * On each click, toggles one app's package name in the shared selection list and shows the result
 * as the card's checked state.
 */
package app.dots.startup;

import android.view.View;

import kotlin.collections.CollectionsKt;

import data.AppEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class AppSelectClickListener implements View.OnClickListener {
    public final AppViewHolder holder;
    public final AppEntry app;
    public final List selectedList;

    public AppSelectClickListener(ArrayList arrayList, AppEntry appEntry, AppViewHolder appViewHolder) {
        this.selectedList = arrayList;
        this.app = appEntry;
        this.holder = appViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        List list = this.selectedList;
        Intrinsics.checkNotNullParameter(list, "$selectedList");
        AppViewHolder appViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(appViewHolder, "this$0");
        boolean z = true;
        String packageName = null;
        // If the name is present, this click deselects: the name is removed and the card
        // unchecked. If it is absent, the click selects.
        if (CollectionsKt.contains(list, this.app != null ? this.app.packageName : null)) {
            if (this.app != null) {
                packageName = this.app.packageName;
            }
            // The argument is a String, so the remove(Object) overload runs and drops the first
            // equal name, not an item at an index.
            TypeIntrinsics.asMutableCollection(list).remove(packageName);
            z = false;
        } else {
            AppEntry appEntry = this.app;
            String str = appEntry != null ? appEntry.packageName : null;
            // A null name is never added, so the list holds only real package names.
            if (str != null) {
                list.add(str);
            }
        }
        appViewHolder.cardView.setChecked(z);
    }
}
