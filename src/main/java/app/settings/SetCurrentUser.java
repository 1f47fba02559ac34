/*
 * Coroutine body that takes a User as its first argument and writes it into the view model's
 * currentUser field. create stores that argument in value on the new instance, invoke casts it to
 * User before creating, and invokeSuspend reads it back. These three steps must run in that order.
 */
package app.settings;

import app.ijp.billing_library.model.User;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetCurrentUser extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SettingsViewModel viewModel;

    public SetCurrentUser(SettingsViewModel settingsViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SetCurrentUser setCurrentUserVar = new SetCurrentUser(this.viewModel, continuation2);
        setCurrentUserVar.value = obj;
        return setCurrentUserVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetCurrentUser) create((User) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        User user = (User) this.value;
        // A plain field write, with no locking or dispatcher switch here.
        this.viewModel.currentUser = user;
        return Unit.INSTANCE;
    }
}
