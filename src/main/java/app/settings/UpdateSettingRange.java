/*
 * Suspend-lambda object. create copies the view model and both ints into a new instance for the
 * given continuation, and invoke runs that instance at once with Unit as the resume value. Each
 * launch therefore writes exactly once.
 */
package app.settings;


import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;


import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that stores the custom x (id) and y (newValue) in the settings row with the DAO's
 * updateRange, one statement.
 */
public final class UpdateSettingRange extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed as updateRange's first argument.
     */
    public final int id;
    /**
     * Passed as updateRange's second argument. The order of the two must match the DAO's
     * parameters.
     */
    public final int newValue;
    public final SettingsViewModel viewModel;

    public UpdateSettingRange(SettingsViewModel settingsViewModel, int i, int i2, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = settingsViewModel;
        this.id = i;
        this.newValue = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new UpdateSettingRange(this.viewModel, this.id, this.newValue, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateSettingRange) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the DAO call.
        ResultKt.throwOnFailure(obj);
        this.viewModel.settingsDao.updateRange(this.id, this.newValue);
        return Unit.INSTANCE;
    }
}
