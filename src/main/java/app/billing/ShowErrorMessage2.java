package app.billing;

/**
 * Coroutine body that reports one of the email prompts.
 */
public final class ShowErrorMessage2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final BillingViewModel purchaseManager;

  public ShowErrorMessage2(BillingViewModel purchaseManager, kotlin.coroutines.Continuation continuation2) {
    super(2, continuation2);
    this.purchaseManager = purchaseManager;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
    return new ShowErrorMessage2(this.purchaseManager, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((ShowErrorMessage2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    kotlin.ResultKt.throwOnFailure(obj);
    // The shown message is one entry picked by M1 from the manager's emailPrompts list.
    ui.ShowToastKt.showToast(this.purchaseManager.context, (String) kotlin.collections.CollectionsKt.random(this.purchaseManager.purchaseEmailMessages, kotlin.random.Random.Default));
    return kotlin.Unit.INSTANCE;
  }
}
