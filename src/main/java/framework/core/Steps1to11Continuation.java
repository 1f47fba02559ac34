package framework.core;

import java.util.Map;

/**
 * Custom Continuation class for executeSteps1to11 (coroutine)
 */
public final class Steps1to11Continuation extends zh.c_2 {
   public Object result;
   public int label;
   public long savedLong;
   public FrameworkManager savedManager;
   public Map savedMap;
   public final FrameworkManager manager;

   public Steps1to11Continuation(FrameworkManager manager, xh.d_2 completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // Setting the sign bit of label marks a resume, so executeSteps1to11 continues from the
      // saved step using savedLong, savedManager and savedMap.
      result = value;
      label |= Integer.MIN_VALUE;
      return manager.executeSteps1to11(this);
   }
}
