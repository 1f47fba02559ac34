/*
 * State published when a native ad is ready to show. It wraps the ad and compares by the wrapped
 * ad alone, so two states for the same ad are equal.
 */
package app.nativeads;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoaded extends NativeAdState {

    public final NativeAd nativeAd;

    public NativeAdLoaded(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeAdLoaded)) {
            return false;
        }
        NativeAdLoaded nativeAdLoaded = (NativeAdLoaded) obj;
        return Intrinsics.areEqual(nativeAd, nativeAdLoaded.nativeAd);
    }

    public int hashCode() {
        return nativeAd.hashCode();
    }

    public String toString() {
        return "Loaded(nativeAd=" + nativeAd + ")";
    }
}
