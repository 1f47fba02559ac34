package app.nativeads;

import ads.AdListener;
import ads.LoadAdError;

import checks.Checks;

import flow.MutableStateFlow;

/**
 * Pushes an AdLoadError into the view model's state when a request fails.
 */
public final class NativeAdLoadListener extends AdListener {

    /**
     * Copy of isLoading taken when the request was built; only then is the flag cleared on
     * failure.
     */
    public final boolean resetLoadingOnFailure;
    public final NativeAdViewModel viewModel;

    public NativeAdLoadListener(NativeAdViewModel nativeAdViewModel, boolean z) {
        this.resetLoadingOnFailure = z;
        this.viewModel = nativeAdViewModel;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing isLoading lets the next loadAd call start a new request instead of returning
        // early.
        if (resetLoadingOnFailure) {
            viewModel.isLoading = false;
        }
        MutableStateFlow mutableStateFlow = viewModel.state;
        String message = loadAdError.message;
        // Throws before any state is published if the error has no message.
        Checks.checkNotNullExpressionValue(message, "loadAdError.message");
        mutableStateFlow.setValue(new AdLoadError(message));
    }
}
