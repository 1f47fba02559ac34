/*
 * Room row in the settings table that holds three dot colour ints (camera, mic, gps fields), a dot
 * size, a location mode, x/y coordinates, a notch setting, a nullable owner string, a list of
 * strings, a dialog flag and a review-request timestamp. The caller supplies the primary key, so
 * each id addresses one row. equals, hashCode and toString cover all thirteen fields.
 */
package app.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity(tableName = "settings")
public final class DotSettings {
   @PrimaryKey
   public final int id;
   public final int cameraDotColor;
   public final int micDotColor;
   public final int gpsDotColor;
   public final int dotSize;
   @Nullable
   public final String owner;
   public final int dotLocation;
   /**
    * Some field names differ from their column names, so queries must use xCoordinate,
    * yCoordinate, whitelistedApps and showDialog.
    */
   @ColumnInfo(name = "xCoordinate")
   public final int xcoordinate;
   @ColumnInfo(name = "yCoordinate")
   public final int ycoordinate;
   public final int notchLocation;
   @NotNull
   @ColumnInfo(name = "whitelistedApps")
   public final List<String> whiteListedApps;
   @ColumnInfo(name = "showDialog")
   public final boolean showAccessibilityDialog;
   /**
    * The column's schema default is 0.
    */
   @ColumnInfo(name = "last_in_app_review_request_time", defaultValue = "0")
   public final long lastInAppReviewRequestTime;

   /**
    * Arguments are stored as given, and the list reference is kept, so later changes to that list
    * show through this object.
    */
   public DotSettings(int id, int cameraDotColor, int micDotColor, int gpsDotColor, int dotSize, @Nullable String owner, int dotLocation, int xcoordinate, int ycoordinate, int notchLocation, @NotNull List<String> whiteListedApps, boolean showAccessibilityDialog, long lastInAppReviewRequestTime) {
      super();
      this.id = id;
      this.cameraDotColor = cameraDotColor;
      this.micDotColor = micDotColor;
      this.gpsDotColor = gpsDotColor;
      this.dotSize = dotSize;
      this.owner = owner;
      this.dotLocation = dotLocation;
      this.xcoordinate = xcoordinate;
      this.ycoordinate = ycoordinate;
      this.notchLocation = notchLocation;
      this.whiteListedApps = whiteListedApps;
      this.showAccessibilityDialog = showAccessibilityDialog;
      this.lastInAppReviewRequestTime = lastInAppReviewRequestTime;
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DotSettings)) {
         return false;
      } else {
         DotSettings other = (DotSettings)o;
         if (this.id != other.id) {
            return false;
         } else if (this.cameraDotColor != other.cameraDotColor) {
            return false;
         } else if (this.micDotColor != other.micDotColor) {
            return false;
         } else if (this.gpsDotColor != other.gpsDotColor) {
            return false;
         } else if (this.dotSize != other.dotSize) {
            return false;
         } else if (!Intrinsics.areEqual(this.owner, other.owner)) {
            return false;
         } else if (this.dotLocation != other.dotLocation) {
            return false;
         } else if (this.xcoordinate != other.xcoordinate) {
            return false;
         } else if (this.ycoordinate != other.ycoordinate) {
            return false;
         } else if (this.notchLocation != other.notchLocation) {
            return false;
         } else if (!Intrinsics.areEqual(this.whiteListedApps, other.whiteListedApps)) {
            return false;
         } else if (this.showAccessibilityDialog != other.showAccessibilityDialog) {
            return false;
         } else {
            return this.lastInAppReviewRequestTime == other.lastInAppReviewRequestTime;
         }
      }
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the value itself, and Long.hashCode XORs the high and low 32
      // bits; a null owner adds 0 and the flag adds 1 or 0. With every number 0, a null owner,
      // false and an empty list (hash 1), the steps run 1, 31, then 961.
      return ((((((((((((this.id * 31 + Integer.hashCode(this.cameraDotColor)) * 31 + Integer.hashCode(this.micDotColor)) * 31 + Integer.hashCode(this.gpsDotColor)) * 31 + Integer.hashCode(this.dotSize)) * 31 + (this.owner == null ? 0 : this.owner.hashCode())) * 31 + Integer.hashCode(this.dotLocation)) * 31 + Integer.hashCode(this.xcoordinate)) * 31 + Integer.hashCode(this.ycoordinate)) * 31 + Integer.hashCode(this.notchLocation)) * 31 + this.whiteListedApps.hashCode()) * 31 + (this.showAccessibilityDialog ? 1 : 0)) * 31 + Long.hashCode(this.lastInAppReviewRequestTime));
   }

   @NotNull
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The text is labelled Settings, not DotSettings.
      builder.append("Settings(id=" + this.id + ", cameraDotColor=" + this.cameraDotColor + ", micDotColor=" + this.micDotColor + ", gpsDotColor=" + this.gpsDotColor + ", dotSize=" + this.dotSize + ", owner=" + this.owner + ", dotLocation=" + this.dotLocation + ", xcoordinate=" + this.xcoordinate + ", ycoordinate=" + this.ycoordinate + ", notchLocation=" + this.notchLocation + ", whiteListedApps=" + this.whiteListedApps + ", showAccessibilityDialog=" + this.showAccessibilityDialog + ", lastInAppReviewRequestTime=" + this.lastInAppReviewRequestTime + ")");
      return builder.toString();
   }
}
