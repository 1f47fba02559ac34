package framework.core;

/**
 * Continuation class for executePhase1_5VersionGate (coroutine)
 */
public final class VersionGateContinuation extends zh.c_2 {
   public Object result;
   public int label;
   public long savedLong;
   public FrameworkManager savedManager;
   public final FrameworkManager manager;

   public VersionGateContinuation(FrameworkManager manager, xh.d_2 completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      result = value;
      // Setting the sign bit of label marks a resume, so the version gate continues from the saved
      // step with savedLong restored.
      label |= Integer.MIN_VALUE;
      return this.manager.executePhase1_5VersionGate(this);
   }
}
