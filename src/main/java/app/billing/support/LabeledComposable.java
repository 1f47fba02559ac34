/*
 * Re-invocation lambda that redraws SupportScreens.labeledText with the captured modifier, label,
 * flags and count, using the composer it is given.
 */
package app.billing.support;

import composer.Composer;
import functions.Function2;
import internal.AndroidUtils;
import internal.Lambda;
import lang.Unit;
import screens.SupportScreens;
import ui.Modifier;

public final class LabeledComposable extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final String $label;
    public final int flags;
    public final int extraFlags;
    public final int count;

    public LabeledComposable(Modifier modifier, String label, int flags, int extraFlags, int count) {
        super(2);
        this.$modifier = modifier;
        this.$label = label;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only extraFlags gets bit 1 and goes through updateChangedFlags; flags is passed on
        // unchanged. For example, extraFlags 4 becomes 5 before the update.
        int merged = AndroidUtils.updateChangedFlags(extraFlags | 1);

        SupportScreens.labeledText($modifier, $label, flags, (Composer) p1, merged, count);
        return Unit.INSTANCE;
    }
}
