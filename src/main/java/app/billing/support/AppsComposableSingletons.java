/*
 * Builds seven composition keys in one static block, each pairing a fixed integer with one of the
 * content bodies held by SubscriptionLambdas and the flag false. Static final fields are filled
 * once, when the class is first used, so every caller gets the same seven instances.
 * ScreenContentLambda, for example, passes contentF and contentG to the controls it composes.
 */
package app.billing.support;

import compose.ComposableLambdas;
import compose.CompositionLocalKey;
import app.billing2.SubscriptionLambdas;

// Composable lambdas created once and shared by the screens of this package.
public abstract class AppsComposableSingletons {
    public static final CompositionLocalKey contentA;
    public static final CompositionLocalKey contentB;
    public static final CompositionLocalKey contentC;
    public static final CompositionLocalKey contentD;
    public static final CompositionLocalKey contentE;
    public static final CompositionLocalKey contentF;
    public static final CompositionLocalKey contentG;
    static {
        SubscriptionLambdas obj = SubscriptionLambdas.contentBodyA;
        Object sentinel = ComposableLambdas.sentinel;
        // Each of the seven fields gets its own integer, passed to CompositionLocalKey unchanged.
        // Editing one value affects only that key.
        contentA = new CompositionLocalKey(1864844528, obj, false);
        SubscriptionLambdas obj2 = SubscriptionLambdas.contentBodyB;
        contentB = new CompositionLocalKey(-847354664, obj2, false);
        SubscriptionLambdas obj3 = SubscriptionLambdas.contentBodyC;
        contentC = new CompositionLocalKey(1775695510, obj3, false);
        SubscriptionLambdas obj4 = SubscriptionLambdas.contentBodyD;
        contentD = new CompositionLocalKey(1610144431, obj4, false);
        SubscriptionLambdas obj5 = SubscriptionLambdas.contentBodyE;
        contentE = new CompositionLocalKey(-595322417, obj5, false);
        SubscriptionLambdas obj6 = SubscriptionLambdas.contentBodyF;
        contentF = new CompositionLocalKey(1276595719, obj6, false);
        SubscriptionLambdas obj7 = SubscriptionLambdas.contentBodyG;
        contentG = new CompositionLocalKey(2026644088, obj7, false);
    }
}
