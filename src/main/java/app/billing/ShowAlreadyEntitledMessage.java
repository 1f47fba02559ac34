/*
 * A suspend lambda that shows a toast with the you_re_already_entitled_to_a_license string
 * resource, using the view model's context. create copies the captured view model into a new
 * instance bound to the given continuation. invoke builds that instance, runs its body at once
 * with Unit and returns Unit.
 */
package app.billing;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import ui.ShowToastKt;
import kotlin.Unit;

import you.in.spark.access.dots.R;

public final class ShowAlreadyEntitledMessage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingViewModel viewModel;

    public ShowAlreadyEntitledMessage(BillingViewModel purchaseManager, Continuation continuation) {
        super(2, continuation);
        this.viewModel = purchaseManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowAlreadyEntitledMessage(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowAlreadyEntitledMessage showAlreadyEntitledMessage = (ShowAlreadyEntitledMessage) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showAlreadyEntitledMessage.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result, before any toast is shown.
        ResultKt.throwOnFailure(obj);
        String string = this.viewModel.context.getString(R.string.you_re_already_entitled_to_a_license);
        // Throws if getString returned null, so showToast never receives null.
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…dy_entitled_to_a_license)");
        ShowToastKt.showToast(this.viewModel.context, string);
        return Unit.INSTANCE;
    }
}
