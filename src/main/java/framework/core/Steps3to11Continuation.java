package framework.core;

import java.util.Map;

/**
 * Continuation class for executeSteps3to11 (Internal Coroutine)
 */
public final class Steps3to11Continuation extends zh.c_2 {
   public Object result;
   public int label;
   public FrameworkManager savedManager;
   public Map savedMap;
   public final FrameworkManager manager;

   public Steps3to11Continuation(FrameworkManager manager, xh.d_2 completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // Setting the sign bit of label marks a resume, so executeSteps3to11 continues from the
      // saved step with savedManager and savedMap restored.
      result = value;
      label |= Integer.MIN_VALUE;
      return manager.executeSteps3to11(this);
   }
}
