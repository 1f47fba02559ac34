/*
 * Re-runs one of two composable functions as a two-argument lambda whose first argument is the
 * Composer, passing it the captured modifier, string, list and default flags. classId 0 selects
 * d_2.r, and any other value selects titledList.
 */
package app.billing2;

import java.util.List;

public final class ListComposable extends runtime.Lambda implements functions.Function2 {
    public final String $address;
    public final List $appProductCategories;
    public final int classId;
    public final int changed;
    public final modifiers.Modifier $this_UserRatingBadge;
    public final int defaults;

    public ListComposable(modifiers.Modifier modifier, String str, List list, int i, int i2, int i3) {
        super(2);
        this.classId = i3;
        this.$this_UserRatingBadge = modifier;
        this.$address = str;
        this.$appProductCategories = list;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        base.Unit unit = base.Unit.INSTANCE;
        // Bit 1 is ORed into the stored flags before the update call, so a stored 0 is passed on
        // as updateChangedFlags(1).
        int updateChangedFlags = runtime.AndroidUtils.updateChangedFlags(this.changed | 1);
        int i = this.classId;
        modifiers.Modifier modifier = this.$this_UserRatingBadge;
        String str = this.$address;
        List list = this.$appProductCategories;
        switch (i) {
            default:
                store.StoreComposables.titledList(modifier, str, list, (composition.Composer) obj, updateChangedFlags, this.defaults);
                break;
            case 0:
                com.bumptech.glide.d_2.r(modifier, str, list, (composition.Composer) obj, updateChangedFlags, this.defaults);
                break;
        }
        return unit;
    }
}
