package app.defaults;

import java.util.Map;

import uh.x_2;

public final class MapHolder {
   public final Map map;
   public final Map mapView;

   public MapHolder() {
      x_2 emptyMap = x_2.a;
      this.map = emptyMap;
      // mapView aliases map, so both always refer to one object.
      this.mapView = this.map;
   }
}
