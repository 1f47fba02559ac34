/*
 * Coroutine body that asks the settings DAO to clear all its data and returns Unit; it takes no
 * argument. create builds a new instance for each continuation, and invoke runs it directly, so
 * the body executes once and never suspends.
 */
package app.settings;


import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;


import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearAllSettings extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;

    public ClearAllSettings(SettingsViewModel settingsViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ClearAllSettings(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearAllSettings) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Runs on whatever dispatcher the launcher chose, because this class does not switch
        // threads itself.
        this.viewModel.settingsDao.clearAll();
        return Unit.INSTANCE;
    }
}
