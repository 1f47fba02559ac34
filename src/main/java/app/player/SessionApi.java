/*
 * Interface with no methods, implemented by Session and held by PlaybackStateHolder.
 */
package app.player;

public interface SessionApi {

}
