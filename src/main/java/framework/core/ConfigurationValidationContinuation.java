package framework.core;

/**
 * Continuation class for executePhase3ConfigurationValidation
 */
public final class ConfigurationValidationContinuation extends zh.c_2 {
   public Object result;
   public int label;
   public long savedLong;
   public boolean savedFlag;
   public FrameworkManager savedManager;
   public final FrameworkManager manager;

   public ConfigurationValidationContinuation(FrameworkManager manager, xh.d_2 completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      result = value;
      label |= Integer.MIN_VALUE;
      // The false argument is a placeholder; on resume the phase continues from label, savedFlag
      // and savedLong.
      return this.manager.executePhase3ConfigurationValidation(false, this);
   }
}
