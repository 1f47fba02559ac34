/*
 * Queries the purchase manager for a fixed list of two product ids and routes the answer to the
 * state holder through an f0.j_2 built from the state and 15. A null purchase manager ends the run
 * at once without touching the state.
 */
package app.billing2;

import app.billing.PurchaseManager;

import java.util.List;

public final class RefreshWidgetsCoroutine
extends zh.h_2
implements gi.n_2 {

	public final PurchaseManager purchaseManager;
	public final q0.j1_2 state;

	public RefreshWidgetsCoroutine(PurchaseManager purchaseManager, q0.j1_2 state, xh.d_2 continuation) {
		super(2, continuation);
		this.purchaseManager = purchaseManager;
		this.state = state;
	}

	@Override
	public final xh.d_2 create(Object object, xh.d_2 continuation) {
		return new RefreshWidgetsCoroutine(this.purchaseManager, this.state, continuation);
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		RefreshWidgetsCoroutine coroutine = (RefreshWidgetsCoroutine)this.create((xk.a0_2)object, (xh.d_2)object2);
		th.x_2 unit = th.x_2.a;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object object) {
		yh.a_2 suspended = yh.a_2.COROUTINE_SUSPENDED;
		ib.a_2.U0(object);
		PurchaseManager purchaseManager = this.purchaseManager;
		if (purchaseManager == null) {
			return th.x_2.a;
		}
		// The ids are fixed here; ib.a_2.E0 turns the array into the List that querySkuDetails
		// takes.
		String[] productIds = new String[]{"app_wk", "app_yr"};
		List list = ib.a_2.E0(productIds);
		purchaseManager.querySkuDetails(list, new f0.j_2(this.state, 15), true);
		return th.x_2.a;
	}
}
