package app.donation;

import android.widget.Toast;

/**
 * Shows a short "service unavailable" toast when the billing service reports codes 2 or 3.
 */
public final class ServiceUnavailableCoroutine extends zh.h_2 implements gi.n_2 {
    public final PurchaseSyncManager owner;

    public ServiceUnavailableCoroutine(PurchaseSyncManager owner, xh.d_2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final xh.d_2 create(Object value, xh.d_2 completion) {
        return new ServiceUnavailableCoroutine(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ServiceUnavailableCoroutine coroutine = (ServiceUnavailableCoroutine) this.create((xk.a0_2) scope, (xh.d_2) completion);
        th.x_2 unit = th.x_2.a;
        // Runs the body straight away; it never suspends, so this always returns unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows the error if the value carries a failure result, so no toast is shown then.
        ib.a_2.U0(value);
        Toast.makeText(owner.context, "Service unavailable, Please try after some time :)", 0).show();
        return th.x_2.a;
    }
}
