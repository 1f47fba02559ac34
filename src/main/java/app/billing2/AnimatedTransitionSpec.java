/*
 * Singleton one-argument lambda that takes an AnimatedContent receiver and returns an s.m0_2
 * pairing an enter transition with an exit transition. It captures no state, so every caller
 * shares INSTANCE.
 */
package app.billing2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimatedTransitionSpec extends Lambda
        implements Function1 {
    public static final AnimatedTransitionSpec INSTANCE = new AnimatedTransitionSpec();

    public AnimatedTransitionSpec() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null receiver throws here, before any transition is built.
        Intrinsics.checkNotNullParameter((s.s_2) obj, "$this$AnimatedContent");
        s.x0_2 enterTransition = androidx.compose.animation.a_2.b(kd.t_2.B0(800, 0, t.c0_2.a, 2), 2).c(androidx.compose.animation.a_2.e(ToIntConverter.INSTANCE));
        s.y0_2 exitTransition = androidx.compose.animation.a_2.c(null, 3).c(androidx.compose.animation.a_2.f(IntNegator.INSTANCE));
        return new s.m0_2(enterTransition, exitTransition);
    }
}
