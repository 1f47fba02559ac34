/*
 * Builds the enter and exit animations for an AnimatedContent scope. The enter side adds an a_2.e
 * step, driven by IntIdentityLambda, to a tween-based a_2.b animation. The exit side adds an a_2.f
 * step, driven by NegateIntOffsetLambda, to a_2.c(null, 3). Both are returned together in one
 * TransitionPair.
 */
package app.billing2;

public final class AltPurchaseTransitionSpec extends support.LambdaBase implements functions.Fn1 {
    public static final AltPurchaseTransitionSpec INSTANCE = new AltPurchaseTransitionSpec();

    public AltPurchaseTransitionSpec() {
        super(1);
    }

    @Override
    public final Object invoke(Object $this$AnimatedContent) {
        // The receiver is cast before checkParam runs, so a receiver that is not a
        // ContentTransitionScope throws ClassCastException first.
        checks.Checks.checkParam((anim.ContentTransitionScope) $this$AnimatedContent, "$this$AnimatedContent");
        IntIdentityLambda slideInOffset = IntIdentityLambda.INSTANCE;
        anim.EnterAnimation enter = androidx.compose.animation.a_2.b(widgets.WidgetKit.tween(800, 0,
                                easing.Easings.STANDARD, 2), 2)
                .plus(androidx.compose.animation.a_2.e(slideInOffset));
        NegateIntOffsetLambda slideOutOffset = NegateIntOffsetLambda.INSTANCE;
        anim.ExitAnimation exit = androidx.compose.animation.a_2.c(null, 3)
                .plus(androidx.compose.animation.a_2.f(slideOutOffset));

        return new anim.TransitionPair(enter, exit);
    }
}
