/*
 * Saves the progress of NewsletterPanel.subscribe across suspensions. On resume, invokeSuspend
 * stores the value, sets the top bit of label (label 1 becomes -2147483647) and calls subscribe
 * again with this continuation.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public NewsletterPanel owner;
    public String key;
    public Object result;
    public int label;
    public final NewsletterPanel outer;

    public LoadContinuation(NewsletterPanel newsletterPanel, Continuation continuation) {
        super(continuation);
        this.outer = newsletterPanel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.subscribe(null, null, false, this);
    }
}
