/*
 * Coroutine body that shows a toast with the activating-promo-code string read through the view
 * model's context. create copies the view model into a fresh instance, and invoke runs
 * invokeSuspend immediately with Unit. The body has no suspension points, so it completes within
 * that call.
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

public final class ShowActivatingPromoToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingViewModel viewModel;

    public ShowActivatingPromoToast(BillingViewModel billingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = billingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowActivatingPromoToast(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowActivatingPromoToast showActivatingPromoToast = (ShowActivatingPromoToast) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showActivatingPromoToast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failure result, before any string lookup or toast.
        ResultKt.throwOnFailure(obj);
        Context context = this.viewModel.context;
        String string = context.getString(R.string.activating_your_promo_code);
        // getString must not yield null here; the check throws with the given expression text as
        // its message if it does.
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026tivating_your_promo_code)");
        ShowToastKt.showToast(context, string);
        return Unit.INSTANCE;
    }
}
