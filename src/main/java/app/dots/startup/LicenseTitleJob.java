/*
 * Sets the feature label on the billing view model when the purchase screen appears in the license
 * layer, and does nothing when there is no purchase manager. A LaunchedEffect keyed on Unit starts
 * it, so it runs once each time the screen enters composition. It has no suspension point.
 */
package app.dots.startup;

import app.billing.BillingViewModel;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import you.in.spark.access.dots.accessDots.AccessDotsMainActivity;

public final class LicenseTitleJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccessDotsMainActivity activity;

    public LicenseTitleJob(AccessDotsMainActivity accessDotsMainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = accessDotsMainActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new LicenseTitleJob(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        return ((LicenseTitleJob) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The manager is looked up at run time, so the job uses whichever manager the activity
        // holds then.
        BillingViewModel purchaseManager = this.activity.getPurchaseManager();
        if (purchaseManager != null) {
            purchaseManager.feature = "New License Required";
        }
        return Unit.INSTANCE;
    }
}
