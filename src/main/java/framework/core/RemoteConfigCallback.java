package framework.core;

public final class RemoteConfigCallback extends hi.k_2 implements gi.a_2 {
   // 0 reports an activated config, any other value a failed one
   public final int callbackType;
   public final FrameworkActivity activity;

   public RemoteConfigCallback(FrameworkActivity activity, int callbackType) {
      super(0);
      this.callbackType = callbackType;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.callbackType) {
         case 0:
            this.activity.onRemoteConfigActivated();
            break;
         default:
            this.activity.onRemoteConfigFailed();
            break;
      }
      return th.x_2.a;
   }
}
