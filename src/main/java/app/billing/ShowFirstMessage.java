package app.billing;

import app.function.Function2;
import coroutines.Continuation2;
import continuations.ContinuationImpl2;
import coroutine.CoroutineSingletons;
import helpers.CoroutineUtils;
import checks.Checks;
import iterables.CollectionUtils;
import random.Random;
import core.Unit;

/**
 * Coroutine body that toasts one restore prompt chosen at random, in a single step without
 * suspending.
 */
public final class ShowFirstMessage extends ContinuationImpl2 implements Function2 {
    public final PurchaseManager viewModel;

    public ShowFirstMessage(PurchaseManager purchaseManager, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = purchaseManager;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ShowFirstMessage(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance through create, so concurrent launches never share
        // state.
        ShowFirstMessage showFirstMessage = (ShowFirstMessage) create(obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        showFirstMessage.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // The prompt is drawn with the default Random on every run, so the same text can appear
        // twice in a row. List entries must be Strings.
        Checks.showToast(this.viewModel.context, (String) CollectionUtils.randomElement(this.viewModel.restorePrompts, Random.defaultInstance));
        return Unit.INSTANCE;
    }
}
