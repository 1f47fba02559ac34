/*
 * Stores the nine arguments of one call to com.bumptech.glide.c_2.n and repeats that call with the
 * given composer each time invoke runs.
 */
package app.billing2;

import app.donation.ProductCategory;

import java.util.Map;

public final class EntryCardLambda extends hi.k_2 implements gi.n_2 {
    public final int $$default;
    public final int $$changed;
    public final int $styleFlags;
    public final ProductCategory $item;
    public final String $subtitle;
    public final Map $entries;
    public final boolean $showFooter;
    public final String $title;
    public final gi.k_2 $onEntryClick;

    /**
     * Parameter order differs from the field names: i is $styleFlags, str is $subtitle and str2 is
     * $title.
     */
    public EntryCardLambda(int i, ProductCategory productCategory, String str, Map map, boolean z, String str2, gi.k_2 kVar, int i2, int i3) {
        super(2);
        this.$styleFlags = i;
        this.$item = productCategory;
        this.$subtitle = str;
        this.$entries = map;
        this.$showFooter = z;
        this.$title = str2;
        this.$onEntryClick = kVar;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.l_2 composer = (q0.l_2) obj;
        ((Number) obj2).intValue();
        // $$changed is ORed with 1 and passed through hi.j_2.j1, while $$default and the other
        // stored values go out as stored.
        com.bumptech.glide.c_2.n(this.$styleFlags, this.$item, this.$subtitle, this.$entries, this.$showFooter, this.$title,
                this.$onEntryClick, composer, hi.j_2.j1(this.$$changed | 1), this.$$default);
        return th.x_2.a;
    }
}
