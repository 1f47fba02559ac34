/*
 * Keeps the nine arguments of one call to com.bumptech.glide.c_2.f and makes that call again with
 * the given composer whenever invoke runs.
 */
package app.billing2;

import app.billing.PurchaseManager;
import billing.BillingViewModel;

public final class OutlinedCardLambda extends hi.k_2 implements gi.n_2 {
    public final int $$changed;
    public final int $$default;
    public final Boolean $checked;
    public final PurchaseManager $colors;
    public final Boolean $enabled;
    /**
     * This is billing.BillingViewModel, a different type from the app.billing.BillingViewModel
     * that EntryTargetAction holds.
     */
    public final BillingViewModel $viewModel;
    public final String $label;
    public final boolean $target;
    public final c1.m_2 $modifier;

    public OutlinedCardLambda(c1.m_2 modifier, Boolean checked, Boolean enabled, PurchaseManager colors, BillingViewModel viewModel, String label, boolean z, int i, int i2) {
        super(2);
        this.$modifier = modifier;
        this.$checked = checked;
        this.$enabled = enabled;
        this.$colors = colors;
        this.$viewModel = viewModel;
        this.$label = label;
        this.$target = z;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.l_2 composer = (q0.l_2) obj;
        ((Number) obj2).intValue();
        // $$changed goes out with its lowest bit set through hi.j_2.j1, while $$default and the
        // other stored values pass unchanged.
        com.bumptech.glide.c_2.f(this.$modifier, this.$checked, this.$enabled, this.$colors, this.$viewModel, this.$label,
                this.$target, composer, hi.j_2.j1(this.$$changed | 1), this.$$default);
        return th.x_2.a;
    }
}
