package app.billing;

import app.function.Function2;
import coroutines.Continuation2;
import continuations.ContinuationImpl2;
import coroutine.CoroutineSingletons;
import helpers.CoroutineUtils;
import checks.Checks;
import core.Unit;

/**
 * Coroutine body that toasts the stored exception's message in one step, without suspending.
 */
public final class ShowErrorMessage extends ContinuationImpl2 implements Function2 {
    public final PurchaseManager viewModel;
    public final Exception error;

    public ShowErrorMessage(PurchaseManager purchaseManager, Exception exc, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = purchaseManager;
        this.error = exc;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ShowErrorMessage(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per call keeps the error and the continuation separate between
        // launches.
        ShowErrorMessage showErrorMessage = (ShowErrorMessage) create(obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        showErrorMessage.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // String.valueOf turns a null message into the text "null" instead of failing.
        Checks.showToast(this.viewModel.context, String.valueOf(this.error.getMessage()));
        return Unit.INSTANCE;
    }
}
