/*
 * Coroutine body that inserts one DotSettings entity through the settings DAO and returns Unit.
 * create builds a new instance holding the same view model and entity reference for the given
 * continuation, and invoke runs it right away with Unit as its resume value.
 */
package app.settings;


import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;


import app.model.DotSettings;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InsertEntity extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared by reference across the instances that create makes; it is never copied.
     */
    public final DotSettings entity;
    public final SettingsViewModel viewModel;

    public InsertEntity(SettingsViewModel settingsViewModel, DotSettings entity, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = settingsViewModel;
        this.entity = entity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new InsertEntity(this.viewModel, this.entity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InsertEntity) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.settingsDao.insert(this.entity);
        return Unit.INSTANCE;
    }
}
