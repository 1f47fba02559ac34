/*
 * Continuation frame for the owner's suspending resume call. invokeSuspend stores the incoming
 * result, sets the sign bit of label and calls resume again with this frame.
 */
package app.logs;

import app.flow.SuspendOwner;

import zh.c_2;

public final class SuspendContinuation extends c_2 {
   public Object result;
   public final SuspendOwner owner;
   public int label;

   public SuspendContinuation(SuspendOwner owner, xh.d_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the call as a resumption of this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(null, this);
   }
}
