/*
 * Coroutine body that deletes one settings row through the DAO's deleteById with the id it
 * captured, then returns Unit. create makes a new instance with the same view model and id for
 * each continuation, and invoke runs it at once with Unit as the resume value.
 */
package app.settings;


import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;


import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DeleteSettingById extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and copied into every instance that create makes.
     */
    public final int id;
    public final SettingsViewModel viewModel;

    public DeleteSettingById(SettingsViewModel settingsViewModel, int i, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = settingsViewModel;
        this.id = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DeleteSettingById(this.viewModel, this.id, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteSettingById) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.settingsDao.deleteById(this.id);
        return Unit.INSTANCE;
    }
}
