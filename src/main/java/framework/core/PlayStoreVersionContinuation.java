package framework.core;

/**
 * Continuation class for performPlayStoreVersionCheck coroutine
 */
public final class PlayStoreVersionContinuation extends zh.c_2 {
   public Object result;
   public int label;
   public FrameworkManager savedManager;
   public final FrameworkManager manager;

   public PlayStoreVersionContinuation(FrameworkManager manager, xh.d_2 completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      result = value;
      // Setting the sign bit of label marks a resume, so performPlayStoreVersionCheck continues
      // from the saved step.
      label |= Integer.MIN_VALUE;
      return manager.performPlayStoreVersionCheck(this);
   }
}
