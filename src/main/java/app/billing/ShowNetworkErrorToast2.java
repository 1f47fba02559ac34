/*
 * A suspend lambda that shows the network_error string as a short Android toast through the view
 * model's context. create binds the view model to a new continuation. invoke runs the body at once
 * with Unit and returns Unit.
 */
package app.billing;

import android.widget.Toast;

import kotlin.jvm.functions.Function2;

import you.in.spark.access.dots.R;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowNetworkErrorToast2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingViewModel viewModel;

    public ShowNetworkErrorToast2(BillingViewModel purchaseManager, Continuation continuation) {
        super(2, continuation);
        this.viewModel = purchaseManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowNetworkErrorToast2(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowNetworkErrorToast2 showNetworkErrorToast2 = (ShowNetworkErrorToast2) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showNetworkErrorToast2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before the context is touched.
        ResultKt.throwOnFailure(obj);
        // Calls Toast.makeText directly with LENGTH_SHORT instead of going through ShowToastKt as
        // the other message lambdas do; Toast needs a thread with a Looper.
        Toast.makeText(this.viewModel.context, this.viewModel.context.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
