/*
 * Holds resumption state for CacheStatusCollector.emit: invokeSuspend stores the resumed result
 * and calls emit again with itself, so emit can continue from the step recorded in label.
 */
package app.status;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for CacheStatusCollector.emit.
 */
public final class AgeLabelContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final CacheStatusCollector owner;

    public AgeLabelContinuation(CacheStatusCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so emit can tell this object apart from a caller's
        // continuation and reuse it instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
