/*
 * Passes a caller-built Intent through for launch and wraps the returned result code and data
 * Intent in an ActivityResult; it inherits the base default of no immediate answer.
 */
package app.activity.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StartActivityForResult extends ActivityResultContract {
   @NotNull
   @Override
   public Intent createIntent(@NotNull ComponentActivity context, Object input) {
      // Input must be an Intent; the same reference is returned.
      Intent intent = (Intent)input;
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(intent, "input");
      return intent;
   }

   @NotNull
   @Override
   public ActivityResult parseResult(int resultCode, @Nullable Intent intent) {
      return new ActivityResult(resultCode, intent);
   }
}
