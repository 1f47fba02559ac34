package app.billing2;

/**
 * Coroutine with no work; it finishes on its first step and returns unit.
 */
public final class EmptyCoroutine
extends zh.h_2
implements gi.n_2 {

	public EmptyCoroutine(xh.d_2 continuation) {
		super(2, continuation);
	}

	@Override
	public final xh.d_2 create(Object object, xh.d_2 continuation) {
		return new EmptyCoroutine(continuation);
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		xk.a0_2 scope = (xk.a0_2)object;
		xh.d_2 continuation = (xh.d_2)object2;
		EmptyCoroutine coroutine = new EmptyCoroutine(continuation);
		th.x_2 unit = th.x_2.a;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object object) {
		yh.a_2 suspended = yh.a_2.COROUTINE_SUSPENDED;
		ib.a_2.U0(object);
		return th.x_2.a;
	}
}
