package framework.core;

import framework.config.SplashScreenConfig;

public final class SplashContentComposable extends hi.k_2 implements gi.n_2 {
   // 0 renders the splash-screen flow, any other value the loading-screen flow
   public final int variant;
   public final FrameworkActivity activity;

   public SplashContentComposable(FrameworkActivity activity, int variant) {
      super(2);
      this.variant = variant;
      this.activity = activity;
   }

   public final void render(q0.l_2 composer, int changed) {
      FrameworkActivity activity = this.activity;
      switch(this.variant) {
      case 0: {
         // Flags other than 2 mean inputs changed. The body is also rendered when the composer
         // cannot skip; otherwise N() skips the group.
         if((changed & 11) != 2 || !((q0.p_2) composer).y()) {
            boolean showSplash = activity.shouldShowSplashScreen();
            q0.p_2 group = (q0.p_2) composer;
            if(showSplash) {
               // Each branch opens its own keyed group, so switching between the loading screen
               // and the effect does not mix their state.
               group.T(427224251);
               activity.CustomLoadingScreen(activity.getSplashScreenConfig(), activity.getLoadingMessage(), activity.isRemoteConfigFailed(), group, SplashScreenConfig.$stable | 0x1000, 0);
            } else {
               group.T(427224478);
               // The effect is keyed on the ready flag, so it restarts whenever readiness changes.
               hh.f_2.e(activity.isRemoteConfigReady(), new RemoteConfigReadyCoroutine(activity, null), group);
            }
            group.q(false);
         } else {
            ((q0.p_2) composer).N();
         }
         return;
      }
      default: {
         if((changed & 11) != 2 || !((q0.p_2) composer).y()) {
            q0.p_2 group;
            // The loading screen stays only while it is enabled, the main UI is not ready and the
            // splash has not been dismissed. Any one of these ending moves to the effect branch.
            if(activity.getShowLoadingScreen() && !activity.isMainUIReady() && !activity.isSplashScreenDismissed) {
               group = (q0.p_2) composer;
               group.T(693694647);
               activity.CustomLoadingScreen(activity.getSplashScreenConfig(), activity.getLoadingMessage(), activity.isRemoteConfigFailed(), group, SplashScreenConfig.$stable | 0x1000, 0);
            } else {
               group = (q0.p_2) composer;
               group.T(693694874);
               hh.f_2.e(activity.isRemoteConfigReady(), new RemoteConfigReadyFallbackCoroutine(activity, null), group);
            }
            // Closes whichever group was opened above; every path through the branch must reach
            // this line exactly once.
            group.q(false);
         } else {
            ((q0.p_2) composer).N();
         }
         return;
      }
      }
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      this.render((q0.l_2) composer, ((Number) changed).intValue());
      return th.x_2.a;
   }
}
