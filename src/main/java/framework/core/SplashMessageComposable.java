package framework.core;

import framework.config.SplashScreenConfig;

import n0.p4_2;

import s.r_2;

public final class SplashMessageComposable extends hi.k_2 implements gi.p_2 {
   public final boolean useDefaultColor;
   public final SplashScreenConfig splashConfig;

   public SplashMessageComposable(boolean useDefaultColor, SplashScreenConfig splashConfig) {
      super(4);
      this.useDefaultColor = useDefaultColor;
      this.splashConfig = splashConfig;
   }

   @Override
   public final Object i(Object scopeArg, Object messageArg, Object composerArg, Object changedArg) {
      r_2 scope = (r_2) scopeArg;
      String targetMessage = (String) messageArg;
      q0.l_2 composer = (q0.l_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      nc.a_2.i(scope, "$this$AnimatedContent");
      nc.a_2.i(targetMessage, "targetMessage");
      boolean useDefault = this.useDefaultColor;
      // The default color is used when requested; otherwise the configured text color is used at
      // 80% alpha. The text is 14 sp and centred. The change flags are shifted by 3 and masked
      // with 14 to forward only the message's bits.
      p4_2.b(targetMessage, null, useDefault ? j1.v_2.d : j1.v_2.b(this.splashConfig.getTextColor_0d7_KjU(), 0.8F), ib.a_2.p0(14), null, null, null, 0L, null, new t2.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 0 | 3072 | changed >> 3 & 14, 0, 130546);
      return th.x_2.a;
   }
}
