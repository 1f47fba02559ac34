/*
 * Hands two pieces of loading work to b2.t0_2.Z in one coroutine run, using the stored scope and
 * the xk.j0_2.b dispatcher. The first is a DeviceOptionsSuspend fed the purchase manager, the mode
 * flag and the primary state. The second is a RefreshWidgetsCoroutine fed the purchase manager and
 * the secondary state. invokeSuspend returns th.x_2.a right after the second call, without reading
 * anything back from either.
 */
package app.billing2;

import app.billing.PurchaseManager;

public final class LoadWidgetsCoroutine
extends zh.h_2
implements gi.n_2 {

	public final xk.a0_2 scope;
	public final PurchaseManager purchaseManager;
	public final Boolean modeReady;
	public final q0.j1_2 primaryState;
	public final q0.j1_2 secondaryState;

	public LoadWidgetsCoroutine(xk.a0_2 scope, PurchaseManager purchaseManager, Boolean modeReady, q0.j1_2 primaryState, q0.j1_2 secondaryState, xh.d_2 continuation) {
		super(2, continuation);
		this.scope = scope;
		this.purchaseManager = purchaseManager;
		this.modeReady = modeReady;
		this.primaryState = primaryState;
		this.secondaryState = secondaryState;
	}

	@Override
	public final xh.d_2 create(Object object, xh.d_2 continuation) {
		// The first argument is dropped, so the work goes to the stored scope rather than to the
		// one passed in.
		return new LoadWidgetsCoroutine(this.scope, this.purchaseManager, this.modeReady, this.primaryState, this.secondaryState, continuation);
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		LoadWidgetsCoroutine coroutine = (LoadWidgetsCoroutine)this.create((xk.a0_2)object, (xh.d_2)object2);
		th.x_2 unit = th.x_2.a;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object object) {
		yh.a_2 suspended = yh.a_2.COROUTINE_SUSPENDED;
		ib.a_2.U0(object);
		dl.c_2 dispatcher = xk.j0_2.b;
		PurchaseManager purchaseManager = this.purchaseManager;
		// Both bodies are built with a null continuation and are handed over in this order: device
		// options first, then the refresh.
		DeviceOptionsSuspend deviceOptionsSuspend = new DeviceOptionsSuspend(purchaseManager, this.modeReady, this.primaryState, null);
		xk.a0_2 scope = this.scope;
		b2.t0_2.Z(scope, dispatcher, 0, deviceOptionsSuspend, 2);
		RefreshWidgetsCoroutine refreshWidgetsCoroutine = new RefreshWidgetsCoroutine(purchaseManager, this.secondaryState, null);
		b2.t0_2.Z(scope, dispatcher, 0, refreshWidgetsCoroutine, 2);
		return th.x_2.a;
	}
}
