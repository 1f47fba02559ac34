/*
 * Coroutine body that shows a short network-error toast through the view model's context. create
 * makes a new instance bound to the same view model, and invoke runs it straight away with Unit.
 * Unlike the other toast bodies here, it builds the toast itself with Toast.makeText and
 * LENGTH_SHORT.
 */
package app.billing;

import android.widget.Toast;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import you.in.spark.access.dots.R;

public final class ShowNetworkErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingViewModel viewModel;

    public ShowNetworkErrorToast(BillingViewModel billingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = billingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowNetworkErrorToast(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowNetworkErrorToast showNetworkErrorToast = (ShowNetworkErrorToast) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showNetworkErrorToast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed as input is rethrown before the toast is built.
        ResultKt.throwOnFailure(obj);
        // The view model's context must still be valid when this runs.
        Toast.makeText(this.viewModel.context, this.viewModel.context.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
