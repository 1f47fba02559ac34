/*
 * Reacts to a list of stored settings rows by copying the license flag to the activity and
 * deciding whether to run the license check. Only the first row counts, and an empty list does
 * nothing. create stores the incoming list in items. invokeSuspend has no suspension point, so
 * each call runs to the end at once.
 */
package app.dots.startup;

import continuation.CoroutineLauncher;

import coroutines.CoroutineDispatchers;

import coroutineutils.CoroutineUtils;

import data.DotSettings;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import scopes.ViewModelScopes;

import settings.SettingsTimestampJob;
import app.settings.SettingsViewModel;

import you.in.spark.access.dots.accessDots.AccessDotsMainActivity;

public final class LicenseCheckJob extends SuspendLambda implements Function2 {
    /**
     * The settings list handed to create, read as a List of DotSettings.
     */
    public Object items;
    public final AccessDotsMainActivity activity;

    public LicenseCheckJob(AccessDotsMainActivity accessDotsMainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = accessDotsMainActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        LicenseCheckJob licenseCheckJob = new LicenseCheckJob(this.activity, continuation);
        licenseCheckJob.items = value;
        return licenseCheckJob;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        return ((LicenseCheckJob) create((List) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        List list = (List) this.items;
        if (!list.isEmpty()) {
            // The license flag is copied before any check, so the activity sees the stored value
            // right away.
            this.activity.licensed = ((DotSettings) list.get(0)).licensed;
            // Zero means no check time was ever stored. The current time is saved first, and the
            // check runs only if the view model state is exactly TRUE; a null state counts as
            // false. In the other branch, a last check 90,000,000 ms ago is not under 86,400,000,
            // so the check runs. Math.abs also counts a stored time in the future as elapsed.
            if (((DotSettings) list.get(0)).lastCheckTime == 0) {
                SettingsViewModel settingsViewModel = this.activity.getViewModel();
                CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(settingsViewModel), CoroutineDispatchers.IO, 0, new SettingsTimestampJob(settingsViewModel, System.currentTimeMillis(), null), 2);
                if (Intrinsics.areEqual(this.activity.getViewModel().state.getValue(), Boolean.TRUE)) {
                    AccessDotsMainActivity.runLicenseCheck(this.activity);
                }
            } else if (true ^ (Math.abs(System.currentTimeMillis() - ((DotSettings) list.get(0)).lastCheckTime) < 86400000)) {
                // more than a day since the last check
                AccessDotsMainActivity.runLicenseCheck(this.activity);
            }
        }
        return Unit.INSTANCE;
    }
}
