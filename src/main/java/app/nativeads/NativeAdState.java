/*
 * Common base for the idle, loading, loaded and error ad states.
 */
package app.nativeads;

public abstract class NativeAdState {
}
