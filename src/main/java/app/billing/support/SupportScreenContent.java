/*
 * Composable content for the support screen, chosen by kind. Kind 0 reads the compose binding,
 * billing view model and view model from the fragment and draws SupportScreens.supportScreen with
 * them. Any other kind wraps a kind 0 instance in Theme.appTheme, so the themed entry point and
 * the screen body share the same fragment.
 */
package app.billing.support;

import app.donation.PurchaseSyncManager;
import app.ijp.billing_library.viewModel.BillingLibraryActivityViewModel;
import app.settings.SettingsViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import screens.SupportScreens;
import theme.Theme;

public final class SupportScreenContent extends Lambda implements Function2 {
    public final int kind;
    /**
     * The fragment is read on every run; its getters are called again each time, never cached
     * here.
     */
    public final BillingLibraryFragment screenState;

    public SupportScreenContent(BillingLibraryFragment screenState, int kind) {
        super(2);
        this.kind = kind;
        this.screenState = screenState;
    }

    // kind 0 draws the screen itself, any other kind wraps it in the app theme
    public final void content(Composer composer, int changed) {
        int kind = this.kind;
        BillingLibraryFragment screenState = this.screenState;
        switch (kind) {
            case 0: {
                // For example, changed 2 gives 2 & 0xb = 2, so a skipping composer leaves the
                // group at once; changed 3 always draws.
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                PurchaseSyncManager purchaseSyncManager = screenState.getComposeBinding();
                BillingLibraryActivityViewModel viewModel = screenState.getBillingViewModel();
                // The view model comes from screenState.getViewModel(), while the billing view
                // model is fetched separately on the line before; 584 is passed through as it
                // stands.
                SupportScreens.supportScreen(purchaseSyncManager, screenState.getViewModel(), viewModel, composer, 584);
                return;
            }
            default:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // The themed content is a composable lambda with a fixed key that holds a new kind
                // 0 instance built from the same fragment, so each themed run draws the unthemed
                // body inside the theme.
                Theme.appTheme(false, false, (Function2) ComposableLambdaKt.composableLambda(composer, 656485798, true, new SupportScreenContent(screenState, 0)), composer, 384, 3);
                return;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
