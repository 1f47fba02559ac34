/*
 * Asks the purchase manager for details on the given item list and routes the answer to the state
 * holder through an f0.j_2 built from the state and 8. With no purchase manager, the run ends at
 * once and the state is left untouched.
 */
package app.billing2;

import app.billing.PurchaseManager;

import java.util.List;

public final class PublishItemsCoroutine
extends zh.h_2
implements gi.n_2 {

	public final PurchaseManager purchaseManager;
	public final List items;
	public final q0.j1_2 state;

	public PublishItemsCoroutine(PurchaseManager purchaseManager, List items, q0.j1_2 state, xh.d_2 continuation) {
		super(2, continuation);
		this.purchaseManager = purchaseManager;
		this.items = items;
		this.state = state;
	}

	@Override
	public final xh.d_2 create(Object object, xh.d_2 continuation) {
		// Only the stored fields and the new continuation carry over; the first argument is
		// dropped.
		return new PublishItemsCoroutine(this.purchaseManager, this.items, this.state, continuation);
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		PublishItemsCoroutine coroutine = (PublishItemsCoroutine)this.create((xk.a0_2)object, (xh.d_2)object2);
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
		List list = this.items;
		f0.j_2 callback = new f0.j_2(this.state, 8);
		purchaseManager.querySkuDetails(list, callback, true);
		return th.x_2.a;
	}
}
