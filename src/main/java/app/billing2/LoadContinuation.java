/*
 * Resume state for NestedFlingHandler.f0: it stores the result and sets the sign bit of label
 * while keeping the low bits, so 1 becomes 0x80000001. It then calls f0 with itself.
 */
package app.billing2;

public final class LoadContinuation
extends zh.c_2 {

	public Object result;
	public int label;
	public final NestedFlingHandler owner;

	public LoadContinuation(NestedFlingHandler owner, xh.d_2 continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.f0(0L, this);
	}
}
