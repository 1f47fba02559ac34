/*
 * Captures every argument of an option card, and when invoked with a composer calls
 * BundleViews.optionCard again with them. The stored flags are or-ed with 1 and passed through
 * AndroidUtils.updateChangedFlags; the mask is passed unchanged.
 */
package app.billing2;

import app.billing.PurchaseManager;
import billing.BillingViewModel;
import com.bumptech.glide.BundleViews;
import core.Unit;
import functions.Function1;
import functions.Function2;
import lambdas.AndroidUtils;
import lambdas.Lambda;
import runtime.Composer;
import ui.Modifier;

public final class AppCardWrapper extends Lambda implements Function2 {
    public final BillingViewModel $colors;
    public final boolean $enabled;
    public final int $flags;
    public final String $label;
    public final int $mask;
    public final Function1 $onClick;
    public final TextStyleSpec $shape;
    public final PurchaseManager $state;
    public final Boolean $checked;
    public final Modifier $modifier;

    public AppCardWrapper(Modifier modifier, Boolean bool, PurchaseManager purchaseManager, BillingViewModel colors, TextStyleSpec shape, String label, boolean enabled, Function1 onClick, int flags, int mask) {
        super(2);
        this.$modifier = modifier;
        this.$checked = bool;
        this.$state = purchaseManager;
        this.$colors = colors;
        this.$shape = shape;
        this.$label = label;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$flags = flags;
        this.$mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast and unboxed, but its value is discarded; the stored $flags
        // are used instead.
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Example: $flags of 6 become 7 before the update, while $mask goes through as it was
        // captured.
        BundleViews.optionCard(this.$modifier, this.$checked, this.$state, this.$colors, this.$shape, this.$label, this.$enabled, this.$onClick, $composer, AndroidUtils.updateChangedFlags(this.$flags | 1), this.$mask);
        return Unit.INSTANCE;
    }

}
