/*
 * Re-runs the LoadingDots composable with arguments captured at construction, so a later call can
 * repeat the same composition. The constructor stores the colour, modifier, dot count, dot spacing
 * and two flag words; invoke takes a composer and a changed value, forwards the stored arguments
 * to LoadingDots and returns Unit.
 */
package app.splash;

import core.Unit;
import framework.ui.FrameworkSplashScreenKt;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import support.AndroidUtils;
import support.Lambda;
import ui.Modifier;

public final class LoadingDotsContent extends Lambda implements Function2 {
    public final long $backgroundColor;
    public final Modifier $modifier;
    public final int $changed;
    public final int $default;
    public final int $dotCount;
    public final int $dotSpacing;

    public LoadingDotsContent(long backgroundColor, Modifier modifier, int dotCount, int dotSpacing, int changed, int defaultFlags) {
        super(2);
        this.$backgroundColor = backgroundColor;
        this.$modifier = modifier;
        this.$dotCount = dotCount;
        this.$dotSpacing = dotSpacing;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The captured changed flags get their low bit set before updateChangedFlags adjusts them,
        // while the default flags are passed on as they were captured.
        FrameworkSplashScreenKt._access$LoadingDots_euL9pac(this.$backgroundColor, this.$modifier, this.$dotCount, this.$dotSpacing, (Composer) composer, AndroidUtils.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
