/*
 * Captures the sixteen arguments of a bundle section call plus the change masks changed and
 * changed1 and a defaults mask. On invoke, it passes them to d_2.o in the same order, together
 * with the composer. The arity of 2 matches the composer and the int that invoke unboxes without
 * using.
 */
package app.billing2;

import java.util.List;

public final class BundleSection extends internal.Lambda implements functions.Function2 {
    public final ui.Modifier modifier;
    public final TextStyleSpec style;
    public final app.billing.PurchaseManager purchaseManager;
    public final boolean enabled;
    public final String title;
    public final painter.Painter icon;
    public final String subtitle;
    public final List items;
    public final List extraItems;
    public final List features;
    public final List benefits;
    public final List notes;
    public final boolean highlighted;
    public final boolean loading;
    public final boolean selected;
    /**
     * This callback is only forwarded to d_2.o and is never called by this class.
     */
    public final functions.Function1 onSelect;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public BundleSection(ui.Modifier modifier, TextStyleSpec style, app.billing.PurchaseManager purchaseManager, boolean enabled, String title, painter.Painter icon, String subtitle, List items, List extraItems, List features, List benefits, List notes, boolean highlighted, boolean loading, boolean selected, functions.Function1 onSelect, int changed, int changed1, int defaults) {
        super(2);
        this.modifier = modifier;
        this.style = style;
        this.purchaseManager = purchaseManager;
        this.enabled = enabled;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.items = items;
        this.extraItems = extraItems;
        this.features = features;
        this.benefits = benefits;
        this.notes = notes;
        this.highlighted = highlighted;
        this.loading = loading;
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Only the first mask has bit 0 forced, so changed 0x10 becomes 0x11. changed1 goes
        // through updateChangedFlags unmodified, and defaults is passed as stored.
        com.bumptech.glide.d_2.o(this.modifier, this.style, this.purchaseManager, this.enabled, this.title, this.icon, this.subtitle, this.items, this.extraItems, this.features, this.benefits, this.notes, this.highlighted, this.loading, this.selected, this.onSelect, composer, internal.AndroidUtils.updateChangedFlags(this.changed | 1), internal.AndroidUtils.updateChangedFlags(this.changed1), this.defaults);
        return core.Unit.INSTANCE;
    }
}
