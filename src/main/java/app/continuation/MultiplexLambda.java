/*
 * A function object that carries a kind and two captured values, and whose invoke dispatches on
 * kind. The written kind builds the app list from the captured installed applications and marks
 * the package names passed as the argument. It then puts the adapter on both the activity and its
 * rv_apps list and returns Unit.
 */
package app.continuation;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import app.dots.startup.AppListAdapter;

import data.AppEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import you.in.spark.access.dots.R;
import you.in.spark.access.dots.accessDots.AppMonitoringActivity;

/**
 * One-argument function whose body is picked by [kind]. Kind 25 (the only one written): receives
 * the monitored package names and fills the monitoring grid with the installed apps, the
 * monitored ones selected.
 */
public final class MultiplexLambda extends Lambda implements Function1 {
    public final int kind;
    /**
     * For kind 25, the list of installed ApplicationInfo.
     */
    public final Object first;
    /**
     * For kind 25, the AppMonitoringActivity that receives the adapter.
     */
    public final Object second;

    public MultiplexLambda(int kind, Object first, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 25: {
                List<ApplicationInfo> installedApplications = (List<ApplicationInfo>) this.first;
                AppMonitoringActivity activity = (AppMonitoringActivity) this.second;
                PackageManager packageManager = activity.getPackageManager();
                ArrayList apps = new ArrayList();
                for (ApplicationInfo info : installedApplications) {
                    // Each entry gets the label the package manager resolves, the package name and
                    // an empty byte array, in installed-list order.
                    apps.add(new AppEntry(packageManager.getApplicationLabel(info).toString(), info.packageName, new byte[0]));
                }
                AppListAdapter adapter = new AppListAdapter(activity, apps);
                // A null argument means no monitored apps, so nothing starts selected.
                if (value != null) {
                    adapter.selectedList.addAll((List) value);
                }
                // The same adapter is kept on the activity and set on rv_apps, so both see one
                // selection.
                activity.adapter = adapter;
                ((RecyclerView) activity.findViewById(R.id.rv_apps)).setAdapter(adapter);
                return Unit.INSTANCE;
            }
            default:
                // Any kind other than 25 throws instead of returning.
                throw new IllegalStateException("MultiplexLambda kind " + this.kind + " is not written");
        }
    }
}
