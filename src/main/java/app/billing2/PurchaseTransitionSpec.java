/*
 * Builds the enter and exit animations for an AnimatedContent scope. The enter side adds an a_2.e
 * step, driven by SlideInOffsetLambda, to a tween-based a_2.b animation. The exit side adds an
 * a_2.f step, driven by NegateIntLambda's negated values, to a_2.c(null, 3), and both go into one
 * TransitionPair.
 */
package app.billing2;

public final class PurchaseTransitionSpec extends support.LambdaBase implements functions.Fn1 {
    public static final PurchaseTransitionSpec INSTANCE = new PurchaseTransitionSpec();

    public PurchaseTransitionSpec() {
        super(1);
    }

    @Override
    public final Object invoke(Object $this$AnimatedContent) {
        // The receiver is cast before checkParam runs, so a receiver that is not a
        // ContentTransitionScope throws ClassCastException first.
        checks.Checks.checkParam((anim.ContentTransitionScope) $this$AnimatedContent, "$this$AnimatedContent");
        SlideInOffsetLambda slideInOffset = SlideInOffsetLambda.INSTANCE;
        anim.EnterAnimation enter = androidx.compose.animation.a_2.b(widgets.WidgetKit.tween(800, 0,
                easing.Easings.STANDARD, 2), 2)
                .plus(androidx.compose.animation.a_2.e(slideInOffset));
        NegateIntLambda slideOutOffset = NegateIntLambda.INSTANCE;
        anim.ExitAnimation exit = androidx.compose.animation.a_2.c(null, 3)
                .plus(androidx.compose.animation.a_2.f(slideOutOffset));

        return new anim.TransitionPair(enter, exit);
    }
}
