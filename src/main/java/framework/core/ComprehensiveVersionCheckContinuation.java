package framework.core;

import android.app.Activity;

import org.json.JSONObject;

/**
 * Continuation class for performComprehensiveVersionCheck coroutine
 */
public final class ComprehensiveVersionCheckContinuation extends zh.c_2 {
   public Object result;
   public int label;
   public int savedInt;
   public FrameworkManager savedManager;
   public Activity savedActivity;
   public JSONObject savedJson;
   public final FrameworkManager manager;

   public ComprehensiveVersionCheckContinuation(FrameworkManager manager, xh.d_2 completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      result = value;
      // Setting the sign bit of label marks a resume, so the check continues from the saved step.
      label |= Integer.MIN_VALUE;
      // The null activity and zero count are placeholders, because the real values are restored
      // from savedActivity and savedInt.
      return manager.performComprehensiveVersionCheck(null, 0, this);
   }
}
