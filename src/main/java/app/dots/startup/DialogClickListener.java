/*
 * Handles dialog button clicks for the main activity, with mode choosing the action. Mode 0
 * refreshes settings in the background, opens the system accessibility settings and shows a short
 * toast. Any other mode runs a UI task and then closes the dialog.
 */
package app.dots.startup;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import runnables.UiRunnable;

import settings.SettingsRefreshJob;
import app.settings.SettingsViewModel;

import you.in.spark.access.dots.R;
import you.in.spark.access.dots.accessDots.AccessDotsMainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final AccessDotsMainActivity activity;

    public DialogClickListener(AccessDotsMainActivity accessDotsMainActivity, int i) {
        this.mode = i;
        this.activity = accessDotsMainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int currentMode = this.mode;
        AccessDotsMainActivity accessDotsMainActivity = this.activity;
        switch (currentMode) {
            case 0: {
                int marker = AccessDotsMainActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(accessDotsMainActivity, "this$0");
                SettingsViewModel settingsViewModel = accessDotsMainActivity.getViewModel();
                // The refresh runs on the IO dispatcher in the view model's scope. It keeps going
                // while the settings screen is in front and stops only when the view model is
                // cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SettingsRefreshJob(settingsViewModel, false, null));
                accessDotsMainActivity.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(accessDotsMainActivity, accessDotsMainActivity.getString(R.string.toast_message_for_click_on_energy_bar_service), 0).show();
                return;
            }
            default: {
                int marker = AccessDotsMainActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(accessDotsMainActivity, "this$0");
                // Dialog clicks arrive on the UI thread, where runOnUiThread runs the task at
                // once, so the task finishes before the dismiss below.
                accessDotsMainActivity.runOnUiThread(new UiRunnable(accessDotsMainActivity, 4));
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
