/*
 * Checks NativeAdViewModel's loading, caching and failure handling. load asks for an ad for one
 * screen, idles the main looper so the callback runs, and returns whatever vm.events then holds;
 * loaded casts that to NativeAdLoaded and takes the ad. Ads are cached per screen in vm.cache
 * under a key such as home_screen, together with the time they were loaded, so a test can age an
 * entry by rewriting its timestamp.
 */
package app.nativeads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdCallback;
import framework.core.NativeAdScreen;
import you.in.spark.access.dots.R;

@RunWith(RobolectricTestRunner.class)
public class NativeAdViewModelTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Object load(NativeAdViewModel vm, NativeAdScreen screen) {
        vm.loadAd(context, new AdCallback(), screen);
        shadowOf(Looper.getMainLooper()).idle();
        // events holds only the latest value, so it is read after the idle, once this request's
        // result has arrived.
        return vm.events.getValue();
    }

    private NativeAd loaded(NativeAdViewModel vm, NativeAdScreen screen) {
        // Throws ClassCastException if the load produced AdLoadError instead.
        return ((NativeAdLoaded) load(vm, screen)).nativeAd;
    }

    @Test
    public void loadedAdIsShownInAContainer() {
        NativeAd ad = loaded(new NativeAdViewModel(), NativeAdScreen.HOME_SCREEN);
        FrameLayout container = new FrameLayout(context);
        // The template binds the ad's headline into R.id.ad_headline, which the assertion then
        // reads.
        NativeTemplateView template = new NativeTemplateView(context);
        template.setNativeAd(ad);
        container.addView(template);
        assertEquals("Placeholder ad", ((TextView) container.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void adIsKeptPerScreenForAnHour() {
        NativeAdViewModel vm = new NativeAdViewModel();
        NativeAd home = loaded(vm, NativeAdScreen.HOME_SCREEN);
        // The same screen within the hour returns the very same object; another screen gets an ad
        // of its own.
        assertSame(home, loaded(vm, NativeAdScreen.HOME_SCREEN));
        assertNotSame(home, loaded(vm, NativeAdScreen.LOG_SCREEN));
        CachedNativeAd cached = (CachedNativeAd) vm.cache.get("home_screen");
        // 3_600_001 ms is one hour plus one millisecond, so the rewritten entry is just past the
        // one-hour limit and the next load must fetch a new ad.
        vm.cache.put("home_screen", new CachedNativeAd(cached.nativeAd, cached.timestamp - 3_600_001));
        assertNotSame(home, loaded(vm, NativeAdScreen.HOME_SCREEN));
    }

    @Test
    public void failedLoadReportsTheErrorAndAllowsANewRequest() {
        NativeAdViewModel vm = new NativeAdViewModel();
        AdLoader.nextLoadError = new LoadAdError(3, "No fill");
        // Only the error message is carried into AdLoadError, which compares by value.
        assertEquals(new AdLoadError("No fill"), load(vm, NativeAdScreen.HOME_SCREEN));
        // isLoading is cleared on failure, and the next load for the same screen succeeds, so a
        // failure is not cached.
        assertFalse(vm.isLoading);
        assertTrue(load(vm, NativeAdScreen.HOME_SCREEN) instanceof NativeAdLoaded);
    }
}
