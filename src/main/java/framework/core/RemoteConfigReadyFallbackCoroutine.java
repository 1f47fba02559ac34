package framework.core;

public final class RemoteConfigReadyFallbackCoroutine extends zh.h_2 implements gi.n_2 {
   public final FrameworkActivity activity;

   public RemoteConfigReadyFallbackCoroutine(FrameworkActivity activity, xh.d_2 completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final xh.d_2 create(Object value, xh.d_2 completion) {
      return new RemoteConfigReadyFallbackCoroutine(this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RemoteConfigReadyFallbackCoroutine)this.create((xk.a0_2) scope, (xh.d_2) completion)).invokeSuspend(th.x_2.a);
   }

   /**
    * Same check as RemoteConfigReadyCoroutine. It is used by the loading-screen variant, so it
    * runs under that variant's own effect key.
    */
   @Override
   public final Object invokeSuspend(Object value) {
      yh.a_2 suspended = yh.a_2.COROUTINE_SUSPENDED;
      // Re-reading the flag here stops onRemoteConfigReady from firing after readiness was lost
      // between composition and the effect running.
      ib.a_2.U0(value);
      FrameworkActivity current = activity;
      if(current.isRemoteConfigReady()) {
         current.onRemoteConfigReady();
      }

      return th.x_2.a;
   }
}
