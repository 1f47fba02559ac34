/*
 * Coroutine body that sets the billing view model's feature field to "Support Screen" and then
 * returns. create builds a fresh instance around the same model for each run, and invoke starts
 * that instance with Unit.
 */
package app.billing.support;

import app.billing.BillingViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetSupportTitleEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingViewModel model;

    public SetSupportTitleEffect(BillingViewModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetSupportTitleEffect(model, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetSupportTitleEffect) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before the model is touched.
        ResultKt.throwOnFailure(result);

        // A null model makes the whole effect do nothing.
        if (model != null) {
            model.feature = "Support Screen";
        }

        return Unit.INSTANCE;
    }
}
