package framework.core;

/**
 * InitializeContinuation for FrameworkManager coroutine
 */
public final class InitializeContinuation extends zh.c_2 {
   public Object result;
   public int label;
   public final FrameworkManager manager;

   public InitializeContinuation(FrameworkManager manager, xh.d_2 completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      result = value;
      // Setting the sign bit of label marks a resume, so initialize continues from the saved step.
      label |= Integer.MIN_VALUE;
      return manager.initialize(this);
   }
}
