/*
 * Builds a permission-request Intent that carries the requested names, answers at once when every
 * name is already granted, and otherwise turns the returned names and grant codes into a map from
 * name to granted flag. getSynchronousResult is consulted before launching, and parseResult
 * handles the reply.
 */
package app.activity.contract;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestMultiplePermissions extends ActivityResultContract {
   @NotNull
   @Override
   public Intent createIntent(@NotNull ComponentActivity context, Object input) {
      // The cast runs before the null checks, so input must be a String[]; anything else fails
      // here with ClassCastException.
      String[] permissions = (String[])input;
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(permissions, "input");
      Intent intent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
      Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
      return intent;
   }

   @Nullable
   @Override
   public SynchronousResult getSynchronousResult(@NotNull ComponentActivity context, Object input) {
      String[] permissions = (String[])input;
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(permissions, "input");
      // An empty request is answered at once with an empty map, so nothing is launched.
      if (permissions.length == 0) {
         return new SynchronousResult(MapsKt.emptyMap());
      } else {
         // A synchronous result is only available when every permission is already granted
         boolean allGranted = true;
         int count = permissions.length;

         boolean granted;
         for(int index = 0; index < count; ++index) {
            String permission = permissions[index];
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
               granted = true;
            } else {
               granted = false;
            }

            if (!granted) {
               allGranted = false;
               break;
            }
         }

         // One denied permission sends the whole request through the launched Intent, which null
         // signals.
         if (!allGranted) {
            return null;
         } else {
            int capacity = MapsKt.mapCapacity(permissions.length);
            int index = 0;
            // mapCapacity sizes the map to hold all entries without a rehash, with a floor of 16;
            // for 3 names it gives (int)(3/0.75+1)=5, which is raised to 16.
            LinkedHashMap result = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            capacity = permissions.length;

            while(index < capacity) {
               // Entries keep input order, and a repeated name keeps one entry.
               result.put(permissions[index], Boolean.TRUE);
               ++index;
            }

            return new SynchronousResult(result);
         }
      }
   }

   @NotNull
   @Override
   public Map<String, Boolean> parseResult(int resultCode, @Nullable Intent intent) {
      Map result = MapsKt.emptyMap();
      // A cancelled result or missing data yields the empty map rather than null.
      if (resultCode == Activity.RESULT_OK && intent != null) {
         String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
         int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
         if (grantResults != null && permissions != null) {
            ArrayList grantStates = new ArrayList(grantResults.length);

            for(int grantResult : grantResults) {
               // PERMISSION_GRANTED becomes true, and any other value becomes false.
               grantStates.add(grantResult == PackageManager.PERMISSION_GRANTED);
            }

            // filterNotNull drops null names, then zip pairs names and flags by position and stops
            // at the shorter list; toMap keeps the last flag for a repeated name. Example: names
            // [A, B] with results [0, -1] give {A=true, B=false}.
            result = MapsKt.toMap(CollectionsKt.zip(ArraysKt.filterNotNull(permissions), grantStates));
         }
      }

      return result;
   }
}
