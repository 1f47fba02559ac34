/*
 * Reads the installed applications once, then passes the monitored-apps list to an observer that
 * holds that snapshot. The observer is bound to the activity's lifecycle, so it gets updates only
 * while the activity is started and is removed when the activity is destroyed. Apps installed
 * after this run are not in the snapshot.
 */
package app.dots.startup;

import android.content.pm.ApplicationInfo;

import app.continuation.MultiplexLambda;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import observers.CollectorLambda;

import app.settings.SettingsViewModel;

import you.in.spark.access.dots.accessDots.AppMonitoringActivity;

public final class LoadInstalledAppsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppMonitoringActivity activity;

    public LoadInstalledAppsJob(AppMonitoringActivity appMonitoringActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = appMonitoringActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadInstalledAppsJob(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        return ((LoadInstalledAppsJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppMonitoringActivity appMonitoringActivity = this.activity;
        // Flag 128 is PackageManager.GET_META_DATA, so each ApplicationInfo carries its meta-data
        // bundle. The call runs on whichever dispatcher launched the job.
        List<ApplicationInfo> installedApplications = appMonitoringActivity.getPackageManager().getInstalledApplications(128);
        Intrinsics.checkNotNullExpressionValue(installedApplications, "packageManager.getInstal\u2026ageManager.GET_META_DATA)");
        // Reading the lazy value creates or reuses the activity's SettingsViewModel.
        SettingsViewModel settingsViewModel = (SettingsViewModel) appMonitoringActivity.viewModelLazy.getValue();
        MultiplexLambda multiplexLambda = new MultiplexLambda(25, installedApplications, appMonitoringActivity);
        CollectorLambda collectorLambda = new CollectorLambda(2, multiplexLambda);
        // LiveData delivers the current value at once if one is set, then each later change.
        settingsViewModel.monitoredApps.observe(appMonitoringActivity, collectorLambda);
        return Unit.INSTANCE;
    }
}
