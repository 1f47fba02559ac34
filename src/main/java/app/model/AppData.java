/*
 * Room row in app_data_recycler that holds a package name, a label and icon bytes, with equality,
 * hashing and a text form based on those values.
 */
package app.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity(tableName = "app_data_recycler")
public final class AppData {
   @PrimaryKey(autoGenerate = true)
   public final int id;

   @NotNull
   public final String packageName;

   @NotNull
   public final String label;

   @NotNull
   public final byte[] iconBytes;

   /**
    * Parameter order differs from field order, because id comes third, between label and
    * iconBytes.
    */
   public AppData(@NotNull String packageName, @NotNull String label, int id, @NotNull byte[] iconBytes) {
      super();
      this.id = id;
      this.packageName = packageName;
      this.label = label;
      this.iconBytes = iconBytes;
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AppData)) {
         return false;
      } else {
         AppData other = (AppData)o;
         // Fields are compared in the order id, packageName, label, iconBytes, and the check stops
         // at the first mismatch.
         if (this.id != other.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.packageName, other.packageName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.iconBytes, other.iconBytes);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the fields with the multiplier 31 and hashes the icon by its byte contents.
      return (((this.id * 31 + this.packageName.hashCode()) * 31 + this.label.hashCode()) * 31 + Arrays.hashCode(this.iconBytes));
   }

   @NotNull
   @Override
   public String toString() {
      // Prints every icon byte, so the text grows with the icon size.
      return "AppData(id=" + this.id + ", packageName=" + this.packageName + ", label=" + this.label + ", iconBytes=" + Arrays.toString(this.iconBytes) + ")";
   }
}
