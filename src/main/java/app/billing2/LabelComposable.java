/*
 * Renders one captured string as text inside a two-argument composable lambda that takes the
 * Composer and an int of flag bits. All four classId branches draw the same text. They differ only
 * in which bits of the captured changed value they pass on to Text. Branches 0 and 1 shift right
 * by 6, while branch 2 and the default shift right by 3, and each then masks with 14. Each branch
 * may skip its group before drawing.
 */
package app.billing2;

public final class LabelComposable extends runtime.Lambda implements functions.Function2 {
    public final int changed;
    public final int classId;
    public final String $text;

    public LabelComposable(String str, int i, int i2) {
        super(2);
        this.classId = i2;
        this.$text = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        base.Unit unit = base.Unit.INSTANCE;
        int i = this.changed;
        String str = this.$text;
        switch (this.classId) {
            case 1:
                composition.Composer composer = (composition.Composer) obj;
                // The group is skipped only when the flags masked with 11 equal 2 and the composer
                // reports skipping. For example, flags 3 give 3 & 11 = 3 and always render, while
                // flags 2 can skip.
                if ((intValue & 11) == 2) {
                    final composition.ComposerImpl composerImpl = (composition.ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // With changed = 128, 128 >> 6 = 2 and 2 & 14 = 2 is passed to Text. With changed
                // = 64, the result is 1 & 14 = 0.
                material.TextComposables.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, i >> 6 & 14, 0, 131070);
                return unit;
            case 2:
                composition.Composer composer2 = (composition.Composer) obj;
                if ((intValue & 11) == 2) {
                    final composition.ComposerImpl composerImpl2 = (composition.ComposerImpl) composer2;
                    if (composerImpl2.skipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                // This branch shifts by 3, so changed = 16 gives 2 & 14 = 2 and changed = 128
                // gives 16 & 14 = 0.
                material.TextComposables.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, i >> 3 & 14, 0, 131070);
                return unit;
            default:
                composition.Composer composer3 = (composition.Composer) obj;
                if ((intValue & 11) == 2) {
                    final composition.ComposerImpl composerImpl3 = (composition.ComposerImpl) composer3;
                    if (composerImpl3.skipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                material.TextComposables.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, i >> 3 & 14, 0, 131070);
                return unit;
            case 0:
                composition.Composer composer4 = (composition.Composer) obj;
                if ((intValue & 11) == 2) {
                    final composition.ComposerImpl composerImpl4 = (composition.ComposerImpl) composer4;
                    if (composerImpl4.skipping()) {
                        composerImpl4.skipToGroupEnd();
                        return unit;
                    }
                }
                // Uses the same shift by 6 as branch 1.
                material.TextComposables.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, i >> 6 & 14, 0, 131070);
                return unit;
        }
    }
}
