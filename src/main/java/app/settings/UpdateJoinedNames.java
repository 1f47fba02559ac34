/*
 * Coroutine body that collapses a list of names into one string and hands it to the DAO's
 * updateJoinedNames. create passes the same list reference on to each new instance, and invoke
 * runs it straight away with Unit.
 */
package app.settings;


import java.util.List;

import kotlin.Unit;


import kotlinx.coroutines.CoroutineScope;


import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UpdateJoinedNames extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List names;
    public final SettingsViewModel viewModel;

    public UpdateJoinedNames(SettingsViewModel settingsViewModel, List list, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = settingsViewModel;
        this.names = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new UpdateJoinedNames(this.viewModel, this.names, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateJoinedNames) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = this.names;
        // the names are stored as one comma-separated string
        this.viewModel.settingsDao.updateJoinedNames(list != null ? String.join(",", list) : "");
        return Unit.INSTANCE;
    }
}
