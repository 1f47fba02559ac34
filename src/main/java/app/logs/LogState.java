/*
 * Immutable value that pairs the paid-user flag with the list of logs, giving value equality, a
 * hash code and a readable string form.
 */
package app.logs;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LogState {
   public final boolean isUserPro;
   public final List logs;

   public LogState(boolean isUserPro, List logs) {
      super();
      // A null list throws here, so the methods below never see null logs.
      Intrinsics.checkNotNullParameter(logs, "logs");
      this.isUserPro = isUserPro;
      this.logs = logs;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LogState)) {
         return false;
      } else {
         LogState state = (LogState) other;
         if (this.isUserPro != state.isUserPro) {
            return false;
         } else if (!Intrinsics.areEqual(this.logs, state.logs)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // The flag adds 1 or 0 before the list hash. A paid user with an empty list gives 1*31 + 1 =
      // 32.
      int result = 0;
      if (this.isUserPro) {
         result = 1;
      }

      return result * 31 + this.logs.hashCode();
   }

   @Override
   public String toString() {
      boolean isUserPro = this.isUserPro;
      List logs = this.logs;
      return "LogState(isUserPro=" + isUserPro + ", logs=" + logs + ")";
   }
}
