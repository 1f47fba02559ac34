package framework.core;

public final class RemoteConfigReadyCoroutine extends zh.h_2 implements gi.n_2 {
   public final FrameworkActivity activity;

   public RemoteConfigReadyCoroutine(FrameworkActivity activity, xh.d_2 completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final xh.d_2 create(Object value, xh.d_2 completion) {
      return new RemoteConfigReadyCoroutine(this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope value is only cast; each invocation runs on a fresh copy bound to the same
      // activity.
      return ((RemoteConfigReadyCoroutine)this.create((xk.a0_2) scope, (xh.d_2) completion)).invokeSuspend(th.x_2.a);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      yh.a_2 suspended = yh.a_2.COROUTINE_SUSPENDED;
      ib.a_2.U0(value);
      FrameworkActivity current = activity;
      if(current.isRemoteConfigReady()) {
         current.onRemoteConfigReady();
      }

      return th.x_2.a;
   }
}
