package framework.core;

import s.m0_2;
import s.x0_2;
import s.y0_2;

public final class ContentTransitionSpec extends hi.k_2 implements gi.k_2 {
   public static final ContentTransitionSpec INSTANCE = new ContentTransitionSpec();

   public ContentTransitionSpec() {
      super(1);
   }

   @Override
   public final Object invoke(Object scope) {
      // Throws if the AnimatedContent scope is null.
      nc.a_2.i((s.s_2) scope, "$this$AnimatedContent");
      x0_2 enterTransition = androidx.compose.animation.a_2.b(kd.t_2.B0(500, 0, null, 6), 2);
      y0_2 exitTransition = androidx.compose.animation.a_2.c(kd.t_2.B0(500, 0, null, 6), 2);
      return new m0_2(enterTransition, exitTransition);
   }
}
