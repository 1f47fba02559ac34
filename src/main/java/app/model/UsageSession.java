/*
 * Room row in the logs table that records one access event: a nullable app name, a millisecond
 * timestamp, an access time and an int access type, plus a mutable isChecked flag. Room builds
 * rows through the six-argument constructor, while the three-argument one creates new, unsaved
 * events. copyWithAccessTime produces an updated copy because the stored fields are final.
 */
package app.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity(tableName = "logs")
public final class UsageSession {
   @PrimaryKey(autoGenerate = true)
   public final int id;
   @Nullable
   @ColumnInfo(name = "app_name")
   public final String foregroundApp;
   @ColumnInfo(name = "time_millis_access")
   public final long timeAtAccessInMillis;
   @ColumnInfo(name = "access_time")
   public final long accessTime;
   @ColumnInfo(name = "access_type")
   public final int accessType;
   /**
    * This is the only mutable field, and it takes part in equals and hashCode, so toggling it
    * changes the hash of an object already held in a hash set or map.
    */
   public boolean isChecked;

   public UsageSession(int id, @Nullable String foregroundApp, long timeAtAccessInMillis, long accessTime, int accessType, boolean isChecked) {
      super();
      this.id = id;
      this.foregroundApp = foregroundApp;
      this.timeAtAccessInMillis = timeAtAccessInMillis;
      this.accessTime = accessTime;
      this.accessType = accessType;
      this.isChecked = isChecked;
   }

   @Ignore
   public UsageSession(@Nullable String foregroundApp, long timeAtAccessInMillis, int accessType) {
      this(0, foregroundApp, timeAtAccessInMillis, 0L, accessType, false);
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof UsageSession)) {
         return false;
      } else {
         UsageSession other = (UsageSession)o;
         if (this.id != other.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.foregroundApp, other.foregroundApp)) {
            return false;
         } else if (this.timeAtAccessInMillis != other.timeAtAccessInMillis) {
            return false;
         } else if (this.accessTime != other.accessTime) {
            return false;
         } else if (this.accessType != other.accessType) {
            return false;
         } else {
            return this.isChecked == other.isChecked;
         }
      }
   }

   @Override
   public int hashCode() {
      return (((((this.id * 31 + (this.foregroundApp == null ? 0 : this.foregroundApp.hashCode())) * 31 + Long.hashCode(this.timeAtAccessInMillis)) * 31 + Long.hashCode(this.accessTime)) * 31 + Integer.hashCode(this.accessType)) * 31 + (this.isChecked ? 1 : 0));
   }

   @NotNull
   @Override
   public String toString() {
      return "LogItem(id=" + this.id + ", foregroundApp=" + this.foregroundApp + ", timeAtAccessInMillis=" + this.timeAtAccessInMillis + ", accessTime=" + this.accessTime + ", accessType=" + this.accessType + ", isChecked=" + this.isChecked + ")";
   }

   /**
    * Returns a new object equal to session except for accessTime, and keeps the id so the copy
    * refers to the same row.
    */
   @NotNull
   public static UsageSession copyWithAccessTime(@NotNull UsageSession session, long accessTime) {
      return new UsageSession(session.id, session.foregroundApp, session.timeAtAccessInMillis, accessTime, session.accessType, session.isChecked);
   }
}
