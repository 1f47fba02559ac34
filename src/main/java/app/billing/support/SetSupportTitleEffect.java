package app.billing.support;

import app.billing.PurchaseManager;
import concurrent.CoroutineScope;
import continuation.Continuation;
import functions.Function2;
import coroutine.CoroutineSingletons;
import lang.Unit;
import results.CoroutineUtils;
import suspending.SuspendLambda;

/**
 * Coroutine body that tags the purchase manager with the feature name for this screen, then
 * finishes without suspending.
 */
public final class SetSupportTitleEffect extends SuspendLambda implements Function2 {
    public final PurchaseManager $model;

    public SetSupportTitleEffect(PurchaseManager model, Continuation completion) {
        super(2, completion);
        this.$model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetSupportTitleEffect($model, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetSupportTitleEffect) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure in the resume value is rethrown before the model is touched.
        CoroutineUtils.throwOnFailure($result);

        PurchaseManager model = $model;
        // A null model is allowed, and then the effect does nothing.
        if (model != null) {
            model.feature = "Support Screen";
        }

        return Unit.INSTANCE;
    }
}
