/*
 * Coroutine that shows a stored exception's message as a toast in the BillingViewModel's context.
 * Each invoke creates a new instance through create, carrying the same view model and exception,
 * and runs its body once.
 */
package app.billing;

public final class ExceptionLogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final BillingViewModel purchaseManager;
  public final Exception exception;

  public ExceptionLogCoroutine(BillingViewModel purchaseManager, Exception exc, kotlin.coroutines.Continuation continuation2) {
    super(2, continuation2);
    this.purchaseManager = purchaseManager;
    this.exception = exc;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
    return new ExceptionLogCoroutine(this.purchaseManager, this.exception, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((ExceptionLogCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // A failed resume result is rethrown here, before any toast is shown.
    kotlin.ResultKt.throwOnFailure(obj);
    // String.valueOf turns a null message into the text "null" instead of throwing, so an
    // exception built without a message shows "null".
    ui.ShowToastKt.showToast(this.purchaseManager.context, String.valueOf(this.exception.getMessage()));
    return kotlin.Unit.INSTANCE;
  }
}
