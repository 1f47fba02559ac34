/*
 * Composable body that shows an action button labelled with either the donate or the buy string.
 * The button's action is built from the sync manager, view model and flag state. When the sync
 * manager is null nothing is drawn, and the whole body is skipped when the composer allows it.
 */
package app.billing.support;

import actions.SharedAction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;
import app.donation.PurchaseSyncManager;
import app.ijp.billing_library.viewModel.BillingLibraryActivityViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import screens.SupportScreens;
import you.in.spark.access.dots.R;

public final class DonateButtonContent extends Lambda implements Function2 {
    public final PurchaseSyncManager syncManager;
    public final boolean isDonate;
    public final BillingLibraryActivityViewModel viewModel;
    public final MutableState flag;

    public DonateButtonContent(PurchaseSyncManager state, boolean isDonate, BillingLibraryActivityViewModel viewModel, MutableState flag) {
        super(2);
        this.syncManager = state;
        this.isDonate = isDonate;
        this.viewModel = viewModel;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ComposerImpl impl;
        // Skips only when the masked bits equal 2 and the composer is skipping. For example, p2 =
        // 2 gives 2 & 0xb = 2, so the body can be skipped; p2 = 3 gives 3, so it always runs.
        if ((((Number) p2).intValue() & 0xb) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            if (syncManager != null) {
                ComposerImpl groupComposer;
                int labelId;
                // Each label has its own replaceable group key, so switching isDonate swaps groups
                // instead of reusing one. Either way exactly one group is opened here and closed
                // after the string lookup.
                if (isDonate) {
                    groupComposer = (ComposerImpl) composer;
                    groupComposer.startReplaceableGroup(472932268);
                    labelId = R.string.donate;
                } else {
                    groupComposer = (ComposerImpl) composer;
                    groupComposer.startReplaceableGroup(472932339);
                    labelId = R.string.buy;
                }
                // The string is read inside the open group, before endReplaceableGroup, so the
                // lookup belongs to that group.
                String label = StringResources_androidKt.stringResource(labelId, groupComposer, 0);
                groupComposer.endReplaceableGroup();

                // A new action object is built on every run that reaches this point, and it
                // receives the same flag state the caller passed in.
                SupportScreens.actionButton(new SharedAction(syncManager, viewModel, flag, 18), label, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
