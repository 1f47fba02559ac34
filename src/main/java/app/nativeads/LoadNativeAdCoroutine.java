package app.nativeads;

import android.content.Context;
import android.os.RemoteException;

import ads.AdLoader;
import ads.NativeAdCollector;
import ads.NativeAdLoadedAdapter;
import ads.NativeAdRequest;

import base.Unit;

import checks.Checks;

import client.AdListenerAdapter;
import client.AdLoaderBuilder;

import com.google.android.gms.internal.ads.zzbfl;
import com.google.android.gms.internal.ads.zzbst;

import continuations.Continuation2;

import coroutines.CoroutineScope;

import framework.core.AdConfiguration;
import framework.core.NativeAdScreen;

import functions.Function2;

import java.util.Locale;

import lambdas.ContinuationImpl2;

import listeners.NativeAdListener;

import logging.AdManager;

import results.CoroutineUtils;

import coroutine.CoroutineSingletons;

/**
 * One-shot coroutine body that builds and fires a native ad request for one screen; it returns
 * without suspending.
 */
public final class LoadNativeAdCoroutine extends ContinuationImpl2 implements Function2 {

    public final AdConfiguration configuration;

    public final Context context;

    public final NativeAdScreen screen;

    public final NativeAdViewModel viewModel;

    public LoadNativeAdCoroutine(NativeAdViewModel nativeAdViewModel, Context context, AdConfiguration adConfiguration, NativeAdScreen nativeAdScreen, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = nativeAdViewModel;
        this.context = context;
        this.configuration = adConfiguration;
        this.screen = nativeAdScreen;
    }

    /**
     * Copies the captured fields into a fresh instance bound to the new continuation, as each
     * launch needs its own.
     */
    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new LoadNativeAdCoroutine(this.viewModel, this.context, this.configuration, this.screen, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadNativeAdCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so no request is sent after a cancelled
        // start.
        CoroutineUtils.throwOnFailure(obj);

        // Locale.ROOT keeps the scenario key stable across device locales, matching the cache key
        // used by loadAd.
        String nativeScenario = screen.name().toLowerCase(Locale.ROOT);
        Checks.checkNotNullExpressionValue(nativeScenario, "toLowerCase(...)");

        viewModel.getClass();
        String nativeAdUnitId$framework_release = configuration.getNativeAdUnitId(screen, false);
        System.currentTimeMillis();
        // loadAd sets isLoading to true before launching, so this is normally true and the failure
        // listener will reset it.
        boolean resetLoadingOnFailure = viewModel.isLoading;
        NativeAdRequest nativeAdRequest = new NativeAdRequest(context, nativeAdUnitId$framework_release);
        AdLoaderBuilder adLoaderBuilder = nativeAdRequest.builder;
        // Gets the view model and scenario so a loaded ad can be published and stored under the
        // same key.
        NativeAdListener gADNativeListener = new NativeAdListener(viewModel, nativeScenario, resetLoadingOnFailure);
        // Each builder step catches RemoteException on its own, so one failed option only logs and
        // the rest still apply.
        try {
            adLoaderBuilder.zzk(new zzbst(gADNativeListener));
        } catch (RemoteException e) {
            AdManager.log("Failed to add google native ad listener", e);
        }
        NativeAdLoadListener loadListener = new NativeAdLoadListener(viewModel, resetLoadingOnFailure);
        try {
            adLoaderBuilder.zzl(new AdListenerAdapter(loadListener));
        } catch (RemoteException e2) {
            AdManager.log("Failed to set AdListener.", e2);
        }
        try {
            adLoaderBuilder.zzo(new zzbfl(4, false, -1, false, 2, (String) null, true, 0, 0, false, 1 - 1));
        } catch (RemoteException e3) {
            AdManager.log("Failed to specify native ad options", e3);
        }
        // Build only after listeners and options are set; later builder changes do not reach this
        // loader.
        AdLoader adLoader = nativeAdRequest.build();
        NativeAdCollector collector = new NativeAdCollector();
        adLoader.load(new NativeAdLoadedAdapter(collector));
        return Unit.INSTANCE;
    }
}
