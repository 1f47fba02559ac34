package framework.core;

/**
 * Continuation class for shouldPerformSreq (coroutine)
 */
public final class SreqContinuation extends zh.c_2 {
   public Object result;
   public int label;
   public final FrameworkManager manager;

   public SreqContinuation(FrameworkManager manager, xh.d_2 completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      result = value;
      // Setting the sign bit of label marks a resume, so shouldPerformSreq continues from the
      // saved step.
      label |= Integer.MIN_VALUE;
      return manager.shouldPerformSreq(this);
   }
}
