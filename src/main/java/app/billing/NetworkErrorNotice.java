/*
 * Coroutine that shows the network_error string as a short toast in the BillingViewModel's
 * context. create makes a new instance with the same view model, and invoke runs it at once with
 * Unit, so each call shows one toast.
 */
package app.billing;

import android.widget.Toast;

import you.in.spark.access.dots.R;

public final class NetworkErrorNotice extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final BillingViewModel purchaseManager;

  public NetworkErrorNotice(BillingViewModel purchaseManager, kotlin.coroutines.Continuation continuation2) {
    super(2, continuation2);
    this.purchaseManager = purchaseManager;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
    return new NetworkErrorNotice(this.purchaseManager, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((NetworkErrorNotice) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // A failed resume result is rethrown here, and no toast is shown.
    kotlin.ResultKt.throwOnFailure(obj);
    // The string is looked up in the same context that shows the toast.
    Toast.makeText(this.purchaseManager.context, this.purchaseManager.context.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    return kotlin.Unit.INSTANCE;
  }
}
