/*
 * Handles the monitoring screen's two buttons by mode. Mode 0 saves the adapter's selected package
 * names through the settings view model and closes the screen. Any other mode closes the screen
 * without saving.
 */
package app.dots.startup;

import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.settings.SettingsViewModel;
import app.settings.UpdateJoinedNames;

import you.in.spark.access.dots.accessDots.AppMonitoringActivity;

public final class MonitoringClickListener implements View.OnClickListener {
    public final int mode;
    public final AppMonitoringActivity activity;

    public MonitoringClickListener(AppMonitoringActivity appMonitoringActivity, int i) {
        this.mode = i;
        this.activity = appMonitoringActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        AppMonitoringActivity appMonitoringActivity = this.activity;
        ArrayList arrayList = null;
        switch (i) {
            case 0: {
                int marker = AppMonitoringActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(appMonitoringActivity, "this$0");
                AppListAdapter appListAdapter = appMonitoringActivity.adapter;
                // With no adapter nothing was listed yet, so nothing is saved. An empty selection
                // is still saved, as an empty list.
                if (appListAdapter != null) {
                    arrayList = appListAdapter.selectedList;
                }
                if (arrayList != null) {
                    SettingsViewModel settingsViewModel = (SettingsViewModel) appMonitoringActivity.viewModelLazy.getValue();
                    // The save runs on the IO dispatcher in the view model's scope. It is only
                    // launched here, not awaited, before finish() is called.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateJoinedNames(settingsViewModel, arrayList, null));
                }
                appMonitoringActivity.finish();
                return;
            }
            default: {
                int marker = AppMonitoringActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(appMonitoringActivity, "this$0");
                appMonitoringActivity.finish();
                return;
            }
        }
    }
}
