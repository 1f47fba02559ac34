package app.billing;

import android.widget.Toast;

import app.function.Function2;

import you.R;

import coroutines.Continuation2;
import helpers.CoroutineUtils;
import coroutine.CoroutineSingletons;
import core.Unit;
import continuations.ContinuationImpl2;

/**
 * Coroutine body that shows the network error toast from the purchase manager's context. It does
 * all its work in one step and returns Unit without suspending.
 */
public final class ShowNetworkErrorToast2 extends ContinuationImpl2 implements Function2 {
    public final PurchaseManager viewModel;

    public ShowNetworkErrorToast2(PurchaseManager purchaseManager, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = purchaseManager;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ShowNetworkErrorToast2(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so concurrent launches never share
        // continuation state.
        ShowNetworkErrorToast2 showNetworkErrorToast2 = (ShowNetworkErrorToast2) create(obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        showNetworkErrorToast2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.viewModel.context, this.viewModel.context.getString(R.string.network_error), 0).show();
        return Unit.INSTANCE;
    }
}
