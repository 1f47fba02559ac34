/*
 * Coroutine that shows an exception's message as a toast in the NewsletterPanel's context and does
 * nothing else. Each invoke builds a fresh instance with the same panel and exception through
 * create and runs its body once with Unit.
 */
package app.billing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ui.ShowToastKt;

public final class RestoreErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
  public final NewsletterPanel newsletterPanel;
  public final Exception exception;

  public RestoreErrorLogger(NewsletterPanel newsletterPanel, Exception exc, Continuation continuation2) {
    super(2, continuation2);
    this.newsletterPanel = newsletterPanel;
    this.exception = exc;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation2) {
    return new RestoreErrorLogger(this.newsletterPanel, this.exception, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((RestoreErrorLogger) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows a failed resume result, so the toast is skipped in that case.
    ResultKt.throwOnFailure(obj);
    // A null message is shown as "null" through String.valueOf.
    ShowToastKt.showToast(this.newsletterPanel.context, String.valueOf(this.exception.getMessage()));
    return Unit.INSTANCE;
  }
}
