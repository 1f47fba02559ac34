/*
 * Coroutine block that asks the purchase manager for details of a single support SKU and hands the
 * answer to a callback built over the captured state. create copies the three captured values into
 * a fresh instance bound to a new continuation. invoke builds that instance, runs its body at once
 * and returns the unit value.
 */
package app.billing2;

import app.billing.PurchaseManager;

import java.util.List;

public final class SingleDeviceSupportLauncher extends zh.h_2 implements gi.n_2 {
    public final PurchaseManager viewModel;
    public final Boolean isExtraDevice;
    public final q0.j1_2 callback;

    public SingleDeviceSupportLauncher(PurchaseManager purchaseManager, Boolean bool, q0.j1_2 splashIndexState,
                                       xh.d_2 continuation) {
        super(2, continuation);
        this.viewModel = purchaseManager;
        this.isExtraDevice = bool;
        this.callback = splashIndexState;
    }

    @Override
    public final xh.d_2 create(Object obj, xh.d_2 continuation) {
        return new SingleDeviceSupportLauncher(this.viewModel, this.isExtraDevice, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SingleDeviceSupportLauncher launcher = (SingleDeviceSupportLauncher) create((xk.a0_2) obj, (xh.d_2) obj2);
        th.x_2 unit2 = th.x_2.a;
        launcher.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yh.a_2 coroutineSingletons = yh.a_2.COROUTINE_SUSPENDED;
        ib.a_2.U0(obj);
        PurchaseManager billingViewModel = this.viewModel;
        // With no purchase manager nothing is queried, but the body still finishes with the unit
        // value.
        if (billingViewModel != null) {
            // Which of the two SKU ids is used depends on how isExtraDevice compares with
            // Boolean.TRUE.
            String string = nc.a_2.b(this.isExtraDevice, Boolean.TRUE) ? "support_dev_single_device_model_extra" : "support_dev_single_device_model";
            List skuIds = ib.a_2.D0(string);
            f0.j_2 block2 = new f0.j_2(this.callback, 10);
            billingViewModel.querySkuDetails(skuIds, block2, false);
        }
        return th.x_2.a;
    }
}
