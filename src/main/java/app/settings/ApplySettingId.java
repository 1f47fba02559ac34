package app.settings;

import core.Unit;

import concurrency.CoroutineScope;

import dao.SettingsDaoImpl;

import functions.Function2;
import continuations.Continuation2;
import coroutine.CoroutineSingletons;
import results.CoroutineUtils;
import coroutines.ContinuationImpl2;

/**
 * Coroutine body that passes an int to the DAO's applySetting. Any transaction or thread handling
 * is left to that method.
 */
public final class ApplySettingId extends ContinuationImpl2 implements Function2 {
    public final SettingsViewModel viewModel;
    public final int value;

    public ApplySettingId(SettingsViewModel settingsViewModel, int i, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = settingsViewModel;
        this.value = i;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ApplySettingId(this.viewModel, this.value, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplySettingId) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Local left unused; this body never suspends.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume throws here before the DAO is touched.
        CoroutineUtils.throwOnFailure(obj);
        ((SettingsDaoImpl) this.viewModel.settingsDao).applySetting(this.value);
        return Unit.INSTANCE;
    }
}
