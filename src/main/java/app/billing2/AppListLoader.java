/*
 * A coroutine body that launches a second job on the captured outer scope using the background
 * dispatcher; that job runs AdManagerBase with the captured repository and state. create copies
 * the captured values into a fresh instance bound to the given continuation, and invoke runs that
 * instance at once.
 */
package app.billing2;

import app.billing.PurchaseManager;
import app.continuation.Launcher;
import continuations.Continuation2;
import core.Unit;
import coroutine.CoroutineSingletons;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;
import functions.Function2;
import results.CoroutineUtils;
import runtime.SplashIndexState;
import scheduling.SchedulerDispatcher;
import suspension.ContinuationImpl2;

public final class AppListLoader extends ContinuationImpl2 implements Function2 {
    public final CoroutineScope $scope;
    public final PurchaseManager $repository;
    public final SplashIndexState $state;

    public AppListLoader(CoroutineScope coroutineScope, PurchaseManager repository, SplashIndexState state, Continuation2 $completion) {
        super(2, $completion);
        this.$scope = coroutineScope;
        this.$repository = repository;
        this.$state = state;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        AppListLoader loader = new AppListLoader(this.$scope, this.$repository, this.$state, completion);
        return loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppListLoader loader = (AppListLoader) create((CoroutineScope) obj, (Continuation2) obj2);
        // The scope argument given to create is not stored; the launch below uses the captured
        // $scope.
        loader.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before anything is launched.
        CoroutineUtils.throwOnFailure($result);
        // Loading runs on the background dispatcher of the outer scope
        SchedulerDispatcher dispatcher = Dispatchers.background;
        // The body returns Unit right after the launch call, without reading what the launch
        // returns.
        Launcher.launch(this.$scope, dispatcher, 0, new AdManagerBase(this.$repository, this.$state, null), 2);
        return Unit.INSTANCE;
    }
}
