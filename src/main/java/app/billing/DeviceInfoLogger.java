/*
 * Coroutine that only shows a toast with the missing-email message in the NewsletterPanel's
 * context. create builds a fresh instance for the same panel, and invoke runs that instance's body
 * once with Unit.
 */
package app.billing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ui.ShowToastKt;
import messages.MessagesKt;

public final class DeviceInfoLogger extends SuspendLambda implements Function2<Object, Object, Object> {
  public final NewsletterPanel newsletterPanel;

  public DeviceInfoLogger(NewsletterPanel newsletterPanel, Continuation continuation2) {
    super(2, continuation2);
    this.newsletterPanel = newsletterPanel;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation2) {
    return new DeviceInfoLogger(this.newsletterPanel, continuation2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((DeviceInfoLogger) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // throwOnFailure rethrows when the coroutine resumes with a failed result, so no toast appears
    // in that case.
    ResultKt.throwOnFailure(obj);
    // The message lookup and the toast use the same panel context.
    ShowToastKt.showToast(this.newsletterPanel.context, MessagesKt.missingEmailMessage(this.newsletterPanel.context));
    return Unit.INSTANCE;
  }
}
