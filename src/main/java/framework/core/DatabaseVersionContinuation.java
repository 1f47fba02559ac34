package framework.core;

/**
 * Continuation class for resumeFromDatabaseVersionCheck (coroutine)
 */
public final class DatabaseVersionContinuation extends zh.c_2 {
   public Object result;
   public int label;
   public BaseAndroidApplication savedApplication;
   public final BaseAndroidApplication application;

   public DatabaseVersionContinuation(BaseAndroidApplication application, xh.d_2 completion) {
      super(completion);
      this.application = application;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      result = value;
      // Setting the sign bit of label marks a resume, so resumeFromDatabaseVersionCheck continues
      // from the saved step, not from its first step.
      label |= Integer.MIN_VALUE;
      return application.resumeFromDatabaseVersionCheck(this);
   }
}
