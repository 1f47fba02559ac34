package framework.core;

/**
 * Continuation class for forceRefreshAfterOneHour (coroutine)
 */
public final class ForceRefreshContinuation extends zh.c_2 {
   public Object result;
   public int label;
   public BaseAndroidApplication savedApplication;
   public final BaseAndroidApplication application;

   public ForceRefreshContinuation(BaseAndroidApplication application, xh.d_2 completion) {
      super(completion);
      this.application = application;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      result = value;
      // Setting the sign bit of label marks a resume, so forceRefreshAfterOneHour continues from
      // the saved step, not from the beginning.
      label |= Integer.MIN_VALUE;
      return application.forceRefreshAfterOneHour(this);
   }
}
