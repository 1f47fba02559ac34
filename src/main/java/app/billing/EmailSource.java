/*
 * Suspending e-mail lookups in Java form: each method takes the caller's continuation and returns
 * the e-mail or the suspended marker.
 */
package app.billing;

import kotlin.coroutines.Continuation;

/**
 * Purchase loading contract; both methods suspend via the passed continuation.
 */
public interface EmailSource {
  Object chooseEmail(boolean always, Continuation<? super String> continuation);

  Object getEmail(Continuation<? super String> continuation);
}
