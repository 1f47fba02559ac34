package app.nativeads;

/**
 * Stateless markers compared by identity, since equals is not overridden.
 */
public final class NativeAdLoadState extends NativeAdState {
    // Initial state before any load was requested.
    public static final NativeAdLoadState idle = new NativeAdLoadState();
    // Set while a new ad request is in flight.
    public static final NativeAdLoadState loading = new NativeAdLoadState();
}
