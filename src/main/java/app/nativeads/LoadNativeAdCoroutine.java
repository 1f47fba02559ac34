/*
 * Coroutine body that builds and starts one native ad request for a screen. The view model
 * launches it after marking itself loading. It resolves the ad unit id from the configuration,
 * attaches a listener for the loaded ad and a listener for failures, then fires the request and
 * returns at once. Results arrive later through those listeners, not through this coroutine's
 * return value.
 */
package app.nativeads;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import framework.core.AdConfiguration;
import framework.core.NativeAdScreen;

import kotlin.jvm.functions.Function2;

import java.util.Locale;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import listeners.NativeAdListener;


public final class LoadNativeAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdConfiguration configuration;

    public final Context context;

    public final NativeAdScreen screen;

    public final NativeAdViewModel viewModel;

    public LoadNativeAdCoroutine(NativeAdViewModel nativeAdViewModel, Context context, AdConfiguration adConfiguration, NativeAdScreen nativeAdScreen, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = nativeAdViewModel;
        this.context = context;
        this.configuration = adConfiguration;
        this.screen = nativeAdScreen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The coroutine machinery calls create to get a fresh instance bound to a new
        // continuation, so the four captured values are carried over to it.
        return new LoadNativeAdCoroutine(this.viewModel, this.context, this.configuration, this.screen, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadNativeAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure; this body has no suspension point, so it
        // runs straight through.
        ResultKt.throwOnFailure(obj);

        // Lowercased screen name, so an enum constant HOME gives "home", the same key form the
        // view model's cache uses.
        String nativeScenario = screen.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(nativeScenario, "toLowerCase(...)");

        // Throws NullPointerException if viewModel is null.
        viewModel.getClass();
        String nativeAdUnitId$framework_release = configuration.getNativeAdUnitId(screen, false);
        System.currentTimeMillis();
        // Snapshot of the loading flag when this coroutine runs. loadAd sets it true before
        // launching, so both listeners normally receive true and may clear it.
        boolean resetLoadingOnFailure = viewModel.isLoading;
        AdLoader.Builder builder = new AdLoader.Builder(context, nativeAdUnitId$framework_release);
        NativeAdListener gADNativeListener = new NativeAdListener(viewModel, nativeScenario, resetLoadingOnFailure);
        builder.forNativeAd(gADNativeListener);
        NativeAdLoadListener loadListener = new NativeAdLoadListener(viewModel, resetLoadingOnFailure);
        builder.withAdListener(loadListener);
        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
        return Unit.INSTANCE;
    }
}
