package app.billing;

import app.function.Function2;
import coroutines.Continuation2;
import continuations.ContinuationImpl2;
import coroutine.CoroutineSingletons;
import helpers.CoroutineUtils;
import checks.Checks;
import core.Unit;

import you.R;

/**
 * Coroutine body that toasts the already-entitled message from the purchase manager's context, in
 * one step without suspending.
 */
public final class ShowAlreadyEntitledMessage extends ContinuationImpl2 implements Function2 {
    public final PurchaseManager viewModel;

    public ShowAlreadyEntitledMessage(PurchaseManager purchaseManager, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = purchaseManager;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // create copies only the purchase manager; the argument obj is not used.
        return new ShowAlreadyEntitledMessage(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowAlreadyEntitledMessage showAlreadyEntitledMessage = (ShowAlreadyEntitledMessage) create(obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        showAlreadyEntitledMessage.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // A plain resource lookup; the message takes no format arguments.
        String string = this.viewModel.context.getString(R.string.you_re_already_entitled_to_a_license);
        Checks.checkNotNullExpressionValue(string, "context.getString(R.stri…dy_entitled_to_a_license)");
        Checks.showToast(this.viewModel.context, string);
        return Unit.INSTANCE;
    }
}
