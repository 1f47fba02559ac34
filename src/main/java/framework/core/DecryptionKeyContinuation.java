package framework.core;

/**
 * Continuation class for getDecryptionKeyIfAvailable (coroutine)
 */
public final class DecryptionKeyContinuation extends zh.c_2 {
   public Object result;
   public int label;
   public final FrameworkManager manager;

   public DecryptionKeyContinuation(FrameworkManager manager, xh.d_2 completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      result = value;
      // Setting the sign bit of label marks a resume, so the key lookup picks up at the saved
      // step.
      label |= Integer.MIN_VALUE;
      return manager.getDecryptionKeyIfAvailable(this);
   }
}
