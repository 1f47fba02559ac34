package app.nativeads;

import checks.Checks;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.zzbsn;

/**
 * Pairs an ad with its creation time in milliseconds so the view model can expire it after
 * cacheDurationMillis.
 */
public final class CachedNativeAd {

    public final NativeAd nativeAd;
    public final long timestamp;

    public CachedNativeAd(zzbsn nativeAd, long timestamp) {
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
        return Checks.areEqual(nativeAd, cachedNativeAd.nativeAd) && timestamp == cachedNativeAd.timestamp;
    }

    /**
     * Mixes both fields, matching equals; throws if nativeAd is null.
     */
    public int hashCode() {
        return Long.hashCode(timestamp) + (nativeAd.hashCode() * 31);
    }

    public String toString() {
        return "NativeAdWithTimestamp(nativeAd=" + nativeAd + ", timestamp=" + timestamp + ")";
    }
}
