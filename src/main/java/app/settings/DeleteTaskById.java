/*
 * Suspend-lambda object. create copies the view model and id into a new instance bound to the
 * given continuation, and invoke runs that copy straight through with Unit. The DAO write
 * therefore happens in one step, with no suspension point.
 */
package app.settings;


import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;


import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that stores its id field, the dot size the size dialog chose, in the settings
 * row through the DAO.
 */
public final class DeleteTaskById extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed unchanged to updateDotSize as that call's only argument.
     */
    public final int id;
    public final SettingsViewModel viewModel;

    public DeleteTaskById(SettingsViewModel settingsViewModel, int i, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = settingsViewModel;
        this.id = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DeleteTaskById(this.viewModel, this.id, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteTaskById) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any write.
        ResultKt.throwOnFailure(obj);
        this.viewModel.settingsDao.updateDotSize(this.id);
        return Unit.INSTANCE;
    }
}
