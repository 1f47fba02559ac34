/*
 * Failure side of an ad request: when loading fails, it can clear the view model's loading flag,
 * then it publishes an error state with the SDK's message to the view model's state flow.
 */
package app.nativeads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class NativeAdLoadListener extends AdListener {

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
        // Clearing the flag lets the next loadAd call start a new request instead of returning
        // early.
        if (resetLoadingOnFailure) {
            viewModel.isLoading = false;
        }
        MutableStateFlow mutableStateFlow = viewModel.state;
        String message = loadAdError.getMessage();
        // Throws if the SDK returns a null message.
        Intrinsics.checkNotNullExpressionValue(message, "loadAdError.message");
        mutableStateFlow.setValue(new AdLoadError(message));
    }
}
