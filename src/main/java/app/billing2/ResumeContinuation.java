/*
 * Frame for a suspended call to ScrollConnection.f0: invokeSuspend stores the resumed value, sets
 * the label's sign bit, and calls owner.f0 again with 0L and itself.
 */
package app.billing2;

public final class ResumeContinuation extends zh.c_2 {
    public final ScrollConnection owner;
    public Object result;
    public int label;

    public ResumeContinuation(ScrollConnection owner, xh.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.f0(0L, this);
    }
}
