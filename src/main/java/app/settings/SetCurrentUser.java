package app.settings;

import users.User;

import functions.Function2;
import core.Unit;
import continuations.Continuation2;
import coroutine.CoroutineSingletons;
import results.CoroutineUtils;
import coroutines.ContinuationImpl2;

/**
 * Coroutine body that stores the emitted User into the view model. Each emission gets a fresh
 * instance from create, so the value field belongs to that one run only.
 */
public final class SetCurrentUser extends ContinuationImpl2 implements Function2 {
    public Object value;
    public final SettingsViewModel viewModel;

    public SetCurrentUser(SettingsViewModel settingsViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        SetCurrentUser setCurrentUserVar = new SetCurrentUser(this.viewModel, continuation2);
        // The lambda argument travels in this field because invokeSuspend only receives the resume
        // result.
        setCurrentUserVar.value = obj;
        return setCurrentUserVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetCurrentUser) create((User) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the assignment below never runs
        // on a failed result.
        CoroutineUtils.throwOnFailure(obj);
        User user = (User) this.value;
        this.viewModel.currentUser = user;
        return Unit.INSTANCE;
    }
}
