/*
 * A suspend lambda over a CoroutineScope that shows one of the purchase manager's e-mail prompts
 * as a toast. create makes a fresh instance for each run, and invoke runs it through once without
 * suspending.
 */
package app.billing;

/**
 * Coroutine body that reports one of the email prompts.
 */
public final class ShowEmailPrompt extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final BillingViewModel purchaseManager;

  public ShowEmailPrompt(BillingViewModel purchaseManager, kotlin.coroutines.Continuation continuation2) {
    super(2, continuation2);
    this.purchaseManager = purchaseManager;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
    return new ShowEmailPrompt(this.purchaseManager, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The arguments must be a CoroutineScope and a Continuation, or the casts fail.
    return ((ShowEmailPrompt) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows if the value passed in is a failed Result. invoke always passes Unit.
    kotlin.ResultKt.throwOnFailure(obj);
    // The shown message is one entry picked at random from the manager's purchaseEmailMessages list.
    ui.ShowToastKt.showToast(this.purchaseManager.context, (String) kotlin.collections.CollectionsKt.random(this.purchaseManager.purchaseEmailMessages, kotlin.random.Random.Default));
    return kotlin.Unit.INSTANCE;
  }
}
