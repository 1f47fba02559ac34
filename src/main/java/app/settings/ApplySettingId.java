/*
 * Coroutine body that passes its stored int to the settings DAO's applySetting and finishes with
 * Unit; SettingsViewModel.deleteById launches it on the IO dispatcher. create makes a new copy
 * with the same view model and value for a given continuation, and invoke runs that copy at once.
 * Each launch therefore gets its own instance.
 */
package app.settings;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;


import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ApplySettingId extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;
    public final int value;

    public ApplySettingId(SettingsViewModel settingsViewModel, int i, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = settingsViewModel;
        this.value = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ApplySettingId(this.viewModel, this.value, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplySettingId) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume result holds a failure. The first run passes Unit, so nothing is
        // thrown then.
        ResultKt.throwOnFailure(obj);
        this.viewModel.settingsDao.applySetting(this.value);
        return Unit.INSTANCE;
    }
}
