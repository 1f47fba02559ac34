/*
 * Pairs a native ad with the time, in milliseconds, when it was stored, so the view model's cache
 * can expire it. Two entries are equal only when both the ad and the timestamp match.
 */
package app.nativeads;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.nativead.NativeAd;

public final class CachedNativeAd {

    public final NativeAd nativeAd;
    public final long timestamp;

    public CachedNativeAd(NativeAd nativeAd, long timestamp) {
        this.nativeAd = nativeAd;
        this.timestamp = timestamp;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedNativeAd)) {
            return false;
        }
        CachedNativeAd cachedNativeAd = (CachedNativeAd) obj;
        return Intrinsics.areEqual(nativeAd, cachedNativeAd.nativeAd) && timestamp == cachedNativeAd.timestamp;
    }

    public int hashCode() {
        // The hash is 31 times the ad's hash plus the timestamp's hash, covering the same two
        // fields that equals compares.
        return Long.hashCode(timestamp) + (nativeAd.hashCode() * 31);
    }

    public String toString() {
        return "NativeAdWithTimestamp(nativeAd=" + nativeAd + ", timestamp=" + timestamp + ")";
    }
}
