package framework.core;

/**
 * Continuation class for executePhase4SecurityModules (coroutine)
 */
public final class Phase4SecurityContinuation extends zh.c_2 {
   public Object result;
   public int label;
   public long savedLong;
   public FrameworkManager savedManager;
   public final FrameworkManager manager;

   public Phase4SecurityContinuation(FrameworkManager manager, xh.d_2 completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      result = value;
      // Setting the sign bit of label before re-entering marks this call as a resume. The method
      // then continues from the step stored in label, not from the start.
      label |= Integer.MIN_VALUE;
      // The null argument is passed because resumption reads its state from this object.
      return manager.executePhase4SecurityModules(null, this);
   }
}
