package framework.core;

/**
 * Continuation class for executePhase2DataCollection
 */
public final class DataCollectionContinuation extends zh.c_2 {
   public Object result;
   public int label;
   public long savedLong;
   public boolean savedFlag;
   public FrameworkManager savedManager;
   public final FrameworkManager manager;

   public DataCollectionContinuation(FrameworkManager manager, xh.d_2 completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      result = value;
      // Setting the sign bit of label marks a resume, so data collection continues with savedLong
      // and savedFlag restored.
      label |= Integer.MIN_VALUE;
      return this.manager.executePhase2DataCollection(this);
   }
}
