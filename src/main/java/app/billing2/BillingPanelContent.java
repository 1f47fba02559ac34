/*
 * Holds every argument of a billing panel call, along with its change and default bit masks. When
 * invoked with a composer, it calls c_2.k again with those stored values. The second invoke
 * argument is unboxed, but its value is not used.
 */
package app.billing2;

public final class BillingPanelContent extends internal.Lambda implements functions.Function2 {
    public final ui.Modifier modifier;
    public final app.billing.PurchaseManager purchaseManager;
    public final billing.BillingViewModel billingViewModel;
    public final boolean compact;
    public final boolean refreshEnabled;
    public final functions.Function0 onClose;
    /**
     * This change mask is stored as given; only invoke alters it, and only its lowest bit.
     */
    public final int changed;
    public final int defaults;

    public BillingPanelContent(ui.Modifier modifier, app.billing.PurchaseManager purchaseManager, billing.BillingViewModel billingViewModel, boolean compact, boolean refreshEnabled, functions.Function0 onClose, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.purchaseManager = purchaseManager;
        this.billingViewModel = billingViewModel;
        this.compact = compact;
        this.refreshEnabled = refreshEnabled;
        this.onClose = onClose;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Number) obj2).intValue();
        // changed | 1 forces bit 0 on before updateChangedFlags runs, so a stored mask of 6
        // becomes 7. defaults is passed through untouched.
        com.bumptech.glide.c_2.k(this.modifier, this.purchaseManager, this.billingViewModel, this.compact, this.refreshEnabled, this.onClose, composer, internal.AndroidUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return core.Unit.INSTANCE;
    }
}
