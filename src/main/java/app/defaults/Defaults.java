/*
 * Holds one shared MapHolder that wraps an empty map.
 */
package app.defaults;

public abstract class Defaults {
   public static final MapHolder empty = new MapHolder();
}
