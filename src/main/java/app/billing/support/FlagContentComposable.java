/*
 * Re-invocation lambda that calls SupportScreens.flagContent with its captured enabled value and
 * extra flags.
 */
package app.billing.support;

import composer.Composer;
import functions.Function2;
import internal.AndroidUtils;
import internal.Lambda;
import lang.Unit;
import screens.SupportScreens;

public final class FlagContentComposable extends Lambda implements Function2 {
    public final boolean enabled;
    public final int flags;
    public final int extraFlags;

    public FlagContentComposable(int flags, int extraFlags, boolean enabled) {
        super(2);
        this.enabled = enabled;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Bit 1 is forced on before the update. For example, flags 0 becomes 1 and flags 6 becomes
        // 7; the result is then passed through updateChangedFlags.
        int changed = AndroidUtils.updateChangedFlags(flags | 1);
        SupportScreens.flagContent(enabled, (Composer) p1, changed, extraFlags);
        return Unit.INSTANCE;
    }
}
