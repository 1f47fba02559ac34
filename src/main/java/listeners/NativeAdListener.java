/*
 * Native ad load callback tied to one NativeAdViewModel and cache key. When an ad loads, it caches
 * the ad with its load time and publishes it through the view model's state. The view model and
 * key are stored as untyped fields and cast back on each load. flag decides whether this load also
 * ends the view model's loading state.
 */
package listeners;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Map;

import app.nativeads.CachedNativeAd;
import app.nativeads.NativeAdLoaded;
import app.nativeads.NativeAdViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives a loaded native ad: stores it in the view model's cache under the screen's key and
 * publishes it. R8 had merged this class into app.billing.ProductDetailsCallback; its code is moved
 * here from there.
 */
public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final Object target;
    public final boolean flag;
    public final Object payload;

    /**
     * The cache key comes second and the flag last.
     */
    public NativeAdListener(NativeAdViewModel viewModel, String cacheKey, boolean flag) {
        this.target = viewModel;
        this.payload = cacheKey;
        this.flag = flag;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdViewModel viewModel = (NativeAdViewModel) this.target;
        String cacheKey = (String) this.payload;
        // Throws NullPointerException if either captured value is null, before the cache is
        // touched.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(cacheKey, "$cacheKey");
        Map cache = viewModel.cache;
        // The load time is stored with the ad, and any earlier entry under the same cacheKey is
        // replaced.
        long now = System.currentTimeMillis();
        cache.put(cacheKey, new CachedNativeAd(nativeAd, now));
        // One NativeAdLoaded is built for each load, so observers see a new object even when the
        // ad repeats.
        NativeAdLoaded loaded;
        // Only a set flag clears isLoading. Both branches publish the same NativeAdLoaded state.
        if (this.flag) {
            viewModel.isLoading = false;
            loaded = new NativeAdLoaded(nativeAd);
        } else {
            loaded = new NativeAdLoaded(nativeAd);
        }
        // Publishing happens after the cache write, so an observer that reads the cache finds the
        // ad already there.
        viewModel.state.setValue(loaded);
    }
}
