/*
 * A suspend lambda that shows the message of a captured Exception as a toast on the view model's
 * context. create binds the same view model and exception to a new continuation. invoke runs the
 * new instance's body immediately with Unit and returns Unit.
 */
package app.billing;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import ui.ShowToastKt;
import kotlin.Unit;

public final class ShowErrorMessage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingViewModel viewModel;
    public final Exception error;

    public ShowErrorMessage(BillingViewModel purchaseManager, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.viewModel = purchaseManager;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowErrorMessage(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowErrorMessage showErrorMessage = (ShowErrorMessage) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showErrorMessage.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // String.valueOf turns a null message into the text "null", so the toast always has a
        // string to show.
        ShowToastKt.showToast(this.viewModel.context, String.valueOf(this.error.getMessage()));
        return Unit.INSTANCE;
    }
}
