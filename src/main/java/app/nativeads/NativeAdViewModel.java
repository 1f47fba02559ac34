/*
 * Holds the native ad state for the UI and a per-screen cache of loaded ads. loadAd sends a fresh
 * cached ad straight to the state flow. Otherwise it marks a request in flight and launches
 * LoadNativeAdCoroutine, whose listeners later update the same state and loading flag. onCleared
 * destroys every cached ad when the view model goes away.
 */
package app.nativeads;

import app.ads.AdCallback;

import androidx.lifecycle.ViewModelKt;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import framework.core.NativeAdScreen;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

public final class NativeAdViewModel extends ViewModel {

    /**
     * Keyed by the lowercased screen name, with CachedNativeAd values; LinkedHashMap keeps
     * insertion order.
     */
    public final LinkedHashMap cache = new LinkedHashMap();

    // Cached ads older than one hour are discarded.
    public final long cacheDurationMillis = 3600000;
    /**
     * Read-only view of state for observers.
     */
    public final StateFlow<NativeAdState> events;
    /**
     * True while a request is in flight; loadAd ignores calls while it is set.
     */
    public boolean isLoading;
    public final MutableStateFlow state;

    public NativeAdViewModel() {
        MutableStateFlow m = StateFlowKt.MutableStateFlow(NativeAdLoadState.idle);
        this.state = m;
        this.events = FlowKt.asStateFlow(m);
    }

    @Override
    public final void onCleared() {
        LinkedHashMap linkedHashMap = cache;
        Iterator it = linkedHashMap.values().iterator();
        while (it.hasNext()) {
            ((CachedNativeAd) it.next()).nativeAd.destroy();
        }
        linkedHashMap.clear();
    }

    public final void loadAd(Context context, AdCallback callback, NativeAdScreen nativeAdScreen) {
        Intrinsics.checkNotNullParameter(nativeAdScreen, "screen");
        if (isLoading) {
            return;
        }

        String nativeScenario = nativeAdScreen.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(nativeScenario, "toLowerCase(...)");

        LinkedHashMap linkedHashMap = cache;

        // Reuse a cached ad for this screen unless it has expired.
        CachedNativeAd cachedNativeAd = (CachedNativeAd) linkedHashMap.get(nativeScenario);
        NativeAd nativeAd = null;
        if (cachedNativeAd != null) {
            // Expiry is strict: an ad stored at 1000 ms is reused at 3601000 (age exactly 3600000)
            // and destroyed at 3601001.
            if (System.currentTimeMillis() - cachedNativeAd.timestamp > cacheDurationMillis) {
                cachedNativeAd.nativeAd.destroy();
                linkedHashMap.remove(nativeScenario);
            } else {
                nativeAd = cachedNativeAd.nativeAd;
            }
        }

        MutableStateFlow mutableStateFlow = state;

        if (nativeAd != null) {
            mutableStateFlow.setValue(new NativeAdLoaded(nativeAd));
            // A cache hit returns without touching isLoading or starting a request.
            return;
        }

        // Set before launching, so a second call that arrives before the coroutine runs returns
        // early.
        isLoading = true;

        mutableStateFlow.setValue(NativeAdLoadState.loading);

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadNativeAdCoroutine(this, context, callback, nativeAdScreen, null));
    }
}
