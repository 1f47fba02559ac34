package framework.core;

import java.util.Iterator;

/**
 * Continuation class for executePhase1CoreSetup
 */
public final class CoreSetupContinuation extends zh.c_2 {
   public Object result;
   public int label;
   public long savedLong;
   public FrameworkManager savedManager;
   public Iterator savedIterator;
   public final FrameworkManager manager;

   public CoreSetupContinuation(FrameworkManager manager, xh.d_2 completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      result = value;
      // Setting the sign bit of label marks a resume, so executePhase1CoreSetup continues its loop
      // from savedIterator.
      label |= Integer.MIN_VALUE;
      return manager.executePhase1CoreSetup(this);
   }
}
