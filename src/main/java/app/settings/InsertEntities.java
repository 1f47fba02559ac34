/*
 * Coroutine body that writes a whole list through the settings DAO's insertAll and returns Unit.
 * create hands the same List reference, not a copy, to each new instance. Any change made to that
 * list before the body runs is therefore what gets inserted.
 */
package app.settings;


import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;


import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InsertEntities extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List entities;
    public final SettingsViewModel viewModel;

    public InsertEntities(SettingsViewModel settingsViewModel, List list, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = settingsViewModel;
        this.entities = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new InsertEntities(this.viewModel, this.entities, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InsertEntities) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The list is passed on as given; this class makes no check for null or empty.
        this.viewModel.settingsDao.insertAll(this.entities);
        return Unit.INSTANCE;
    }
}
