/*
 * Wraps Kotlin's empty map, giving the same instance through both the map and the mapView fields.
 */
package app.defaults;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapHolder {
   public final Map map;
   public final Map mapView;

   public MapHolder() {
      Map emptyMap = MapsKt.emptyMap();
      this.map = emptyMap;
      this.mapView = this.map;
   }
}
