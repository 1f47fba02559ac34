/*
 * Builds the card text styles from the theme's labelLarge typography. createTitleStyle copies
 * labelLarge with the title font weight. createBodyStyle copies it with the body weight and a
 * FontStyleValue built from 1. Both read the typography from the composition locals inside their
 * own composer group, so they must run during composition with a CompositionComposer.
 */
package app.billing2;

import androidx.compose.runtime.Composer;

import config.BundleConfigReader;
import font.FontStyleValue;
import font.FontWeightValue;
import material.TypographyLocals;
import material.TypographyStyles;
import runtime.CompositionComposer;
import text.TextStyleValue;

public final class CardTextStyles extends TextStyleSpec {
    /**
     * Shared instance; the class declares no fields of its own besides this one, so one instance
     * serves every caller.
     */
    public static final CardTextStyles INSTANCE = new CardTextStyles();

    public CardTextStyles() {
        // The superclass receives 20 and a 48 by 48 dp size built by BundleConfigReader.dpSize.
        super(20, BundleConfigReader.dpSize(48, 48));
        androidx.compose.foundation.layout.a_2.a(0);
        androidx.compose.foundation.layout.a_2.a(8);
    }

    @Override
    public final TextStyleValue createTitleStyle(Composer composer) {
        CompositionComposer composerImpl = (CompositionComposer) composer;
        // The group opened with this key is closed by end(false) just before returning; removing
        // either call leaves the composer's group stack unbalanced.
        composerImpl.startGroup(-471269294);
        TextStyleValue style = TextStyleValue.copy(
                16777211,
                0L,
                0L,
                0L,
                0L,
                null,
                ((TypographyStyles) composerImpl.consume(TypographyLocals.localTypography)).labelLarge,
                null,
                null,
                FontWeightValue.title,
                null);
        composerImpl.end(false);
        return style;
    }

    @Override
    public final TextStyleValue createBodyStyle(Composer composer) {
        CompositionComposer composerImpl = (CompositionComposer) composer;
        composerImpl.startGroup(-1539521098);
        TextStyleValue labelLarge = ((TypographyStyles) composerImpl.consume(TypographyLocals.localTypography)).labelLarge;
        FontWeightValue bodyWeight = FontWeightValue.body;
        // Both copies use labelLarge as the base style. The body copy differs from the title in
        // its leading int, in the FontStyleValue built from 1 and in the body weight, so title and
        // body text stay distinct.
        TextStyleValue style = TextStyleValue.copy(
                16777203,
                0L,
                0L,
                0L,
                0L,
                null,
                labelLarge,
                null,
                new FontStyleValue(1),
                bodyWeight,
                null);
        composerImpl.end(false);
        return style;
    }
}
