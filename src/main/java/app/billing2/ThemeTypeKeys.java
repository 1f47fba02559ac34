/*
 * Holds nineteen static wrappers, each pairing a fixed int key with a lambda and false. Eighteen
 * of the lambdas come from ThemeTypeSet and one comes from ThemeColorSet. As in ThemeKeys, the
 * class is abstract, has only static fields, and builds them all on first initialization.
 */
package app.billing2;

// Composable lambda singletons, each bound to its compose group key.
public abstract class ThemeTypeKeys {

    /**
     * The keys in this class are pairwise distinct, and none repeats a key used in ThemeKeys.
     */
    public static final y0.a_2 keyOne = new y0.a_2(1235814535, ThemeTypeSet.TYPE_KEY_ONE, false);

    public static final y0.a_2 keyTwo = new y0.a_2(173495689, ThemeTypeSet.TYPE_KEY_TWO, false);
    public static final y0.a_2 keyThree = new y0.a_2(426065168, ThemeTypeSet.TYPE_KEY_THREE, false);
    public static final y0.a_2 keyFour = new y0.a_2(-1499926032, ThemeTypeSet.TYPE_KEY_FOUR, false);

    /**
     * This is the only entry taken from ThemeColorSet. This keyFive and ThemeKeys.keyFive are
     * separate fields with different keys and lambdas.
     */
    public static final y0.a_2 keyFive = new y0.a_2(-1713242376, ThemeColorSet.TYPE_KEY_FIVE, false);
    public static final y0.a_2 keySix = new y0.a_2(1050236417, ThemeTypeSet.TYPE_KEY_SIX, false);
    public static final y0.a_2 keySeven = new y0.a_2(-85419961, ThemeTypeSet.TYPE_KEY_SEVEN, false);
    public static final y0.a_2 keyEight = new y0.a_2(1983653936, ThemeTypeSet.TYPE_KEY_EIGHT, false);
    public static final y0.a_2 keyNine = new y0.a_2(-417784442, ThemeTypeSet.TYPE_KEY_NINE, false);

    public static final y0.a_2 keyTen = new y0.a_2(1586407587, ThemeTypeSet.TYPE_KEY_TEN, false);

    public static final y0.a_2 keyEleven = new y0.a_2(-1565048862, ThemeTypeSet.TYPE_KEY_ELEVEN, false);
    public static final y0.a_2 keyTwelve = new y0.a_2(-120568805, ThemeTypeSet.TYPE_KEY_TWELVE, false);
    public static final y0.a_2 keyThirteen = new y0.a_2(-2075923098, ThemeTypeSet.TYPE_KEY_THIRTEEN, false);
    public static final y0.a_2 keyFourteen = new y0.a_2(814101725, ThemeTypeSet.TYPE_KEY_FOURTEEN, false);
    public static final y0.a_2 keyFifteen = new y0.a_2(-891469471, ThemeTypeSet.TYPE_KEY_FIFTEEN, false);
    public static final y0.a_2 keySixteen = new y0.a_2(-961763970, ThemeTypeSet.TYPE_KEY_SIXTEEN, false);
    public static final y0.a_2 keySeventeen = new y0.a_2(-1233107477, ThemeTypeSet.TYPE_KEY_SEVENTEEN, false);
    public static final y0.a_2 keyEighteen = new y0.a_2(-468439260, ThemeTypeSet.TYPE_KEY_EIGHTEEN, false);
    /**
     * The last entry, keyNineteen, has no counterpart in ThemeKeys, which stops at keyEighteen.
     */
    public static final y0.a_2 keyNineteen = new y0.a_2(1247742619, ThemeTypeSet.TYPE_KEY_NINETEEN, false);


}
