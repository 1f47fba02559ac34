/*
 * Supplies a singleton set of text styles for an app bar. Each override reads the base style from
 * the current typography local and returns a copy of it with a font weight applied. The
 * constructor hands fixed size values to TextStyleSpec.
 */
package app.billing2;

import androidx.compose.foundation.layout.LayoutHelpers;
import coroutines.PagerHelpers;
import font.FontStyle;
import font.FontWeight;
import material.Typography;
import material.TypographyLocals;
import runtime.Composer;
import runtime.ComposerImpl;
import text.TextStyle;

public final class AppBarStyles extends TextStyleSpec {
    public static final AppBarStyles INSTANCE = new AppBarStyles();

    public AppBarStyles() {
        super(12, PagerHelpers.sizeOf(48, 48));
        LayoutHelpers.paddingOf(10);
        LayoutHelpers.paddingOf(4);
    }

    @Override
    public final TextStyle createTitleStyle(Composer $composer) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // The replace group opened here is closed by end(false) just before returning, so the
        // typography read stays inside its own group.
        composerImpl.startReplaceGroup(663961534);
        TextStyle titleStyle = TextStyle.copyOf(16777211, 0L, 0L, 0L, 0L, null,
                ((Typography) composerImpl.consume(TypographyLocals.localTypography)).baseStyle, null, null, FontWeight.titleWeight, null);
        composerImpl.end(false);
        return titleStyle;
    }

    @Override
    public final TextStyle createBodyStyle(Composer $composer) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        composerImpl.startReplaceGroup(1677570850);
        TextStyle baseStyle = ((Typography) composerImpl.consume(TypographyLocals.localTypography)).baseStyle;
        FontWeight weight = FontWeight.bodyWeight;
        // Unlike the title copy, the body copy also sets a FontStyle along with the body weight.
        TextStyle bodyStyle = TextStyle.copyOf(16777203, 0L, 0L, 0L, 0L, null, baseStyle, null, new FontStyle(1), weight, null);
        composerImpl.end(false);
        return bodyStyle;
    }
}
