package app.billing;

import continuations.ContinuationImpl;
import coroutines.Continuation2;

/**
 * Keeps NewsletterPanel.subscribe locals (owner and key) across suspensions. On resume it sets
 * label's sign bit and re-enters subscribe with itself.
 */
public final class LoadContinuation extends ContinuationImpl {
    public NewsletterPanel owner;
    public String key;
    public Object result;
    public int label;
    public final NewsletterPanel outer;

    public LoadContinuation(NewsletterPanel newsletterPanel, Continuation2 continuation) {
        super(continuation);
        this.outer = newsletterPanel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NewsletterPanel.subscribe(this.outer, null, null, false, this);
    }
}
