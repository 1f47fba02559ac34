/*
 * Re-runs one of two composable functions as a two-argument lambda whose first argument is the
 * Composer, passing it the captured modifier, description string, vector and default flags.
 * classId 0 selects d_2.e, and any other value selects titledIcon.
 */
package app.billing2;

public final class IconComposable extends runtime.Lambda implements functions.Function2 {
    public final int changed;
    public final String $contentDescription;
    public final int classId;
    public final int defaults;
    public final modifiers.Modifier $this_UserRatingBadge;
    public final vector.ImageVector $vector;

    public IconComposable(modifiers.Modifier modifier, String str, vector.ImageVector imageVector, int i, int i2, int i3) {
        super(2);
        this.classId = i3;
        this.$this_UserRatingBadge = modifier;
        this.$contentDescription = str;
        this.$vector = imageVector;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        base.Unit unit = base.Unit.INSTANCE;
        // Bit 1 is ORed into the stored flags before runtime.AndroidUtils.updateChangedFlags sees
        // them, so a stored 4 is passed on as updateChangedFlags(5).
        int updateChangedFlags = runtime.AndroidUtils.updateChangedFlags(this.changed | 1);
        int i = this.classId;
        modifiers.Modifier modifier = this.$this_UserRatingBadge;
        String str = this.$contentDescription;
        vector.ImageVector imageVector = this.$vector;
        switch (i) {
            default:
                store.StoreComposables.titledIcon(modifier, str, imageVector, (composition.Composer) obj, updateChangedFlags, this.defaults);
                break;
            case 0:
                com.bumptech.glide.d_2.e(modifier, str, imageVector, (composition.Composer) obj, updateChangedFlags, this.defaults);
                break;
        }
        return unit;
    }
}
