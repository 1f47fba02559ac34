// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served): only the members this app calls.
// It makes no network call: loadAd hands the native-ad listener a plain placeholder ad with a headline, posted on
// the main thread as the SDK reports its loads; a test may set nextLoadError to have the next load fail instead.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    /** Set only by a test: the error the next load reports instead of an ad. */
    public static LoadAdError nextLoadError;

    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        final LoadAdError error = nextLoadError;
        nextLoadError = null;
        // No request is made: the result is posted to the main thread, so it arrives after loadAd
        // returns, and only nextLoadError makes it fail; the SDK fetches over the network.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
                return;
            }
            if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(new PlaceholderNativeAd(adUnitId));
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public static class Builder {
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeAdListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            // Options are ignored here; the SDK applies them to the loaded ad.
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /** The placeholder: a headline only; no icon, body, advertiser, call to action or media. */
    static final class PlaceholderNativeAd extends NativeAd {
        private final String adUnitId;

        PlaceholderNativeAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public String getHeadline() {
            return "Placeholder ad";
        }

        @Override
        public String toString() {
            return "PlaceholderNativeAd(" + adUnitId + ")";
        }
    }
}
