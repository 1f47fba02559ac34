/*
 * A coroutine body that writes the show flag to the settings row through settingsDao. It has no
 * suspension point, so one call to invokeSuspend does the write and finishes.
 */
package settings;

import app.settings.SettingsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that stores whether the accessibility dialog is still to be shown (the settings row's showDialog).
 */
public final class SettingsRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;
    public final boolean show;

    public SettingsRefreshJob(SettingsViewModel settingsViewModel, boolean show, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.viewModel = settingsViewModel;
        this.show = show;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured view model and flag into a fresh instance bound to the new
        // continuation, so each launch runs its own body.
        return new SettingsRefreshJob(this.viewModel, this.show, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SettingsRefreshJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before anything is written.
        ResultKt.throwOnFailure(obj);
        // The write and the return of Unit happen in the same call, which ends the coroutine.
        this.viewModel.settingsDao.updateShowDialog(this.show);
        return Unit.INSTANCE;
    }
}
