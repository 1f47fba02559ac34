/*
 * Coroutine block that asks the purchase manager for details of two SKUs taken from the bundle
 * remote config and delivers them through a callback over skuSink. create binds the four captured
 * values to a new continuation, and invoke runs the new instance's body immediately.
 */
package app.billing2;

import app.billing.PurchaseManager;
import app.ijp.billing_library_appbundle.model.BundleRC;

public final class SkuCollector extends zh.h_2 implements gi.n_2 {
    public final PurchaseManager viewModel;
    public final BundleRC bundleRc;
    public final q0.j1_2 isExtraDevice;
    public final q0.j1_2 skuSink;

    public SkuCollector(PurchaseManager purchaseManager, BundleRC remoteConfig, q0.j1_2 extraDevice, q0.j1_2 splashIndexState,
                        xh.d_2 continuation) {
        super(2, continuation);
        this.viewModel = purchaseManager;
        this.bundleRc = remoteConfig;
        this.isExtraDevice = extraDevice;
        this.skuSink = splashIndexState;
    }

    @Override
    public final xh.d_2 create(Object obj, xh.d_2 continuation) {
        return new SkuCollector(this.viewModel, this.bundleRc, this.isExtraDevice, this.skuSink, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SkuCollector collector = (SkuCollector) create((xk.a0_2) obj, (xh.d_2) obj2);
        th.x_2 unit2 = th.x_2.a;
        collector.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yh.a_2 coroutineSingletons = yh.a_2.COROUTINE_SUSPENDED;
        ib.a_2.U0(obj);
        vh.a_2 skuIds = new vh.a_2();
        // isExtraDevice is read when the body runs, not when the block is built, so it picks
        // currentDeviceExtra or currentDevice from the state's value at that moment; every getter
        // in the chain must return non-null.
        skuIds.add(((Boolean) this.isExtraDevice.getValue()).booleanValue() ? this.bundleRc.getProducts().getInApps().getCurrentDeviceExtra().getSkuId() : this.bundleRc.getProducts().getInApps().getCurrentDevice().getSkuId());
        // The unlimited-device id is always added second, after the device-specific one.
        skuIds.add(this.bundleRc.getProducts().getInApps().getUnlimitedDevice().getSkuId());
        PurchaseManager purchaseManager = this.viewModel;
        vh.a_2 skuList = ib.a_2.A(skuIds);
        f0.j_2 callback = new f0.j_2(this.skuSink, 6);
        purchaseManager.querySkuDetails(skuList, callback, false);
        return th.x_2.a;
    }
}
