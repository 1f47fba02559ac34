/*
 * Continuation for RetryOperation: when resumed, it stores the result, sets the sign bit of state
 * and calls outer.execute again with two null arguments and itself.
 */
package app.player;

public final class RetryContinuation extends zh.c_2 {

    public final RetryOperation outer;

    public RetryContinuation(RetryOperation outer, xh.d_2 completion) {
        super(completion);
        this.outer = outer;
    }

    public th.c_2 callback;
    public float speed;

    public RetryOperation owner;
    public gi.a_2 context;

    public int state;
    /**
     * The result is saved here before re-entry, so execute can read it from this object.
     */
    public Object result;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as a resumption before re-entering
        state |= Integer.MIN_VALUE;
        return outer.execute(null, null, this);
    }
}
