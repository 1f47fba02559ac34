/*
 * A suspend block that checks the view model's cache under its purchases lock and reconnects
 * billing when forced or when the cache is invalid, completing with whether it reconnected. create
 * copies the view model and flag into a fresh instance for each continuation, and invoke builds
 * one and runs invokeSuspend directly. The body contains no suspension point, so it returns its
 * Boolean at once.
 */
package app.billing;

public final class SuspendResetTask extends zh.h_2 implements gi.n_2 {
    public final BillingViewModel viewModel;
    public final boolean forced;

    public SuspendResetTask(BillingViewModel billingViewModel, boolean forced, xh.d_2 continuation) {
        super(2, continuation);
        this.viewModel = billingViewModel;
        this.forced = forced;
    }

    @Override
    public final xh.d_2 create(Object obj, xh.d_2 continuation) {
        return new SuspendResetTask(this.viewModel, this.forced, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SuspendResetTask) create((xk.a0_2) obj, (xh.d_2) continuation)).invokeSuspend(th.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yh.a_2 coroutineSingletons = yh.a_2.COROUTINE_SUSPENDED;
        ib.a_2.U0(obj);
        BillingViewModel billingViewModel = this.viewModel;
        Object lock = billingViewModel.purchasesLock;
        boolean forced = this.forced;
        Boolean reconnected;
        // Holding purchasesLock makes the validity check and the reconnect a single step with
        // respect to other code synchronized on the same lock.
        synchronized (lock) {
            boolean reconnect = false;
            // Reconnect when forced or when the cached state is no longer valid.
            if (forced || !billingViewModel.isCacheValid()) {
                billingViewModel.reconnectBilling();
                reconnect = true;
            }
            // True exactly when reconnectBilling ran: forced false with a valid cache gives false,
            // forced true always gives true.
            reconnected = reconnect;
        }
        return reconnected;
    }
}
