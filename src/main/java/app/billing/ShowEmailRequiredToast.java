/*
 * Coroutine body that toasts the email-required message for promo purchases, using a string
 * resource read through the view model's context. create binds the same view model to a fresh
 * instance per launch, and invoke resumes it at once with Unit. Nothing suspends, so the toast is
 * requested within that call.
 */
package app.billing;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import ui.ShowToastKt;
import kotlin.ResultKt;
import you.in.spark.access.dots.R;

public final class ShowEmailRequiredToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingViewModel viewModel;

    public ShowEmailRequiredToast(BillingViewModel billingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = billingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowEmailRequiredToast(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowEmailRequiredToast showEmailRequiredToast = (ShowEmailRequiredToast) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showEmailRequiredToast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown here, so no toast is shown for it.
        ResultKt.throwOnFailure(obj);
        Context context = this.viewModel.context;
        String string = context.getString(R.string.email_required_in_promo_purchase_toast);
        // Guards against a null string from getString, throwing with the expression text as the
        // message.
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026_in_promo_purchase_toast)");
        ShowToastKt.showToast(context, string);
        return Unit.INSTANCE;
    }
}
