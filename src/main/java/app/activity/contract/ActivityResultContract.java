/*
 * Base for contracts that turn an input into an Intent to launch, may answer at once without
 * launching, and turn the returned code and Intent into a result.
 */
package app.activity.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ActivityResultContract {
   @NotNull
   public abstract Intent createIntent(@NotNull ComponentActivity context, Object input);

   @Nullable
   public SynchronousResult getSynchronousResult(@NotNull ComponentActivity context, Object input) {
      // Throws if context is null, then gives no immediate answer, so the Intent must be launched.
      Intrinsics.checkNotNullParameter(context, "context");
      return null;
   }

   @Nullable
   public abstract Object parseResult(int resultCode, Intent intent);
}
