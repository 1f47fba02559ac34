/*
 * A composable body with two variants, each passing a click action built from the PurchaseManager
 * and a label from StateKeys to com.bumptech.glide.d_2.w. Variant 0 pairs
 * ViewModelAction(viewModel, 1) with buttonLabel. Every other variant pairs
 * androidx.activity.g0_2(viewModel, 7) with altButtonLabel. invoke unpacks composer and change
 * bits and always returns Unit.
 */
package app.billing;

import runtime.Composer;
import runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import core.Unit;
import base.Lambda;

public final class PageContent extends Lambda implements Function2 {
    public final PurchaseManager viewModel;
    public final int variant;

    public PageContent(PurchaseManager purchaseManager, int i) {
        super(2);
        this.variant = i;
        this.viewModel = purchaseManager;
    }

    public final void renderContent(Composer composer, int i) {
        switch (this.variant) {
            case 0:
                // 11 masks bits 0, 1 and 3. A result of 2 means only bit 1 is set among them, and
                // if the composer is also skipping, the call is skipped.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                com.bumptech.glide.d_2.w(new ViewModelAction(this.viewModel, 1), null, false, null, null, null, null, null, null, StateKeys.buttonLabel, composer, 805306368, 510);
                return;
            default:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                com.bumptech.glide.d_2.w(new androidx.activity.g0_2(this.viewModel, 7), null, false, null, null, null, null, null, null, StateKeys.altButtonLabel, composer, 805306368, 510);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
