/*
 * Holds eighteen static wrappers. Each pairs a fixed int key with a lambda from ThemeColorSet,
 * ComposeLambdaFactory, ThemeTypeSet, ThemeSizeToken or ThemeShapeSet, and passes false as the
 * last argument. The class is abstract and has only static fields, so it serves as a holder, and
 * all eighteen are built together when it is first initialized.
 */
package app.billing2;

import app.ui.compose.ComposeLambdaFactory;
import app.ui.text.ThemeSizeToken;

// Composable lambda singletons, each bound to its compose group key.
public abstract class ThemeKeys {
    /**
     * Field names count position only: keyTwo wraps ActivateButtonStyle and keyFive wraps
     * DefaultStyle, so check the wrapped lambda instead of going by the ordinal. The eighteen int
     * keys here are pairwise distinct.
     */
    public static final y0.a_2 keyOne = new y0.a_2(1505063668, ThemeColorSet.THEME_KEY_ONE, false);
    public static final y0.a_2 keyTwo = new y0.a_2(-576447875, ComposeLambdaFactory.ActivateButtonStyle, false);
    public static final y0.a_2 keyThree = new y0.a_2(793406800, ComposeLambdaFactory.RetryButtonStyle, false);

    public static final y0.a_2 keyFour = new y0.a_2(-365288841, ThemeColorSet.THEME_KEY_FOUR, false);
    public static final y0.a_2 keyFive = new y0.a_2(760504844, ComposeLambdaFactory.DefaultStyle, false);

    public static final y0.a_2 keySix = new y0.a_2(858680475, ThemeTypeSet.THEME_KEY_SIX, false);
    public static final y0.a_2 keySeven = new y0.a_2(-1054405995, ThemeTypeSet.THEME_KEY_SEVEN, false);

    public static final y0.a_2 keyEight = new y0.a_2(-2059515670, ThemeTypeSet.THEME_KEY_EIGHT, false);
    public static final y0.a_2 keyNine = new y0.a_2(-1764988512, ThemeColorSet.THEME_KEY_NINE, false);

    public static final y0.a_2 keyTen = new y0.a_2(488903621, ComposeLambdaFactory.ManageSubscriptionsStyle, false);

    public static final y0.a_2 keyEleven = new y0.a_2(-343153732, ComposeLambdaFactory.RestorePurchaseStyle, false);
    public static final y0.a_2 keyTwelve = new y0.a_2(1966588783, ComposeLambdaFactory.DoneButtonStyle, false);
    public static final y0.a_2 keyThirteen = new y0.a_2(533943027, ComposeLambdaFactory.YesButtonStyle, false);
    public static final y0.a_2 keyFourteen = new y0.a_2(966015274, ComposeLambdaFactory.SkipButtonStyle, false);

    /**
     * The two ThemeSizeToken entries and the two ThemeShapeSet entries each sit under consecutive
     * fields, matching the grouping by source set.
     */
    public static final y0.a_2 keyFifteen = new y0.a_2(-1713706330, ThemeSizeToken.THEME_KEY_FIFTEEN, false);
    public static final y0.a_2 keySixteen = new y0.a_2(-717962340, ThemeSizeToken.THEME_KEY_SIXTEEN, false);

    public static final y0.a_2 keySeventeen = new y0.a_2(-1146579669, ThemeShapeSet.THEME_KEY_SEVENTEEN, false);
    public static final y0.a_2 keyEighteen = new y0.a_2(-1386097566, ThemeShapeSet.THEME_KEY_EIGHTEEN, false);

}
