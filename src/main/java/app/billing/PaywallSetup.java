/*
 * One Function0 class carrying three unrelated actions, selected by $r8$classId, which is fixed by
 * the constructor used. Id 0 steps a splash index held in MutableState up to 5 and launches an
 * AdRequestCoroutine per step. Id 1 returns the ProductType tab list derived from a
 * PurchaseSummary and two boolean states, and id 2 colors the activity's status bar from a
 * ColorScheme. The three Object fields hold different types per id, so each cast in invoke and
 * runAction depends on that pairing.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ColorKt;
import app.billing2.ProductType;
import app.continuation.Coroutines;
import com.bumptech.glide.StateHelpers;
import insets.WindowInsetsApi30;
import insets.WindowInsetsLegacy;
import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import material.ColorScheme;
import billing.PurchaseSummary;
import util.CoroutineUtils;
import views.ViewHelper;

public final class PaywallSetup extends Lambda implements Function0 {
    public final int $r8$classId;
    public final Object $thisIndex$delegate;
    public final Object $thisIndex;
    public final Object this$0;
    public final boolean $active;

    public PaywallSetup(Context context, ColorScheme colorScheme, View view, boolean z) {
        super(0);
        this.$r8$classId = 2;
        this.$thisIndex$delegate = context;
        this.$thisIndex = colorScheme;
        this.this$0 = view;
        this.$active = z;
    }

    public PaywallSetup(CoroutineScope coroutineScope, MutableState splashIndexState, boolean z, NewsletterPanel newsletterPanel) {
        super(0);
        this.$r8$classId = 0;
        this.$thisIndex$delegate = coroutineScope;
        this.$thisIndex = splashIndexState;
        this.$active = z;
        this.this$0 = newsletterPanel;
    }

    public PaywallSetup(boolean z, PurchaseSummary purchaseSummary, MutableState splashIndexState, MutableState splashIndexState2) {
        super(0);
        this.$r8$classId = 1;
        this.$active = z;
        this.$thisIndex$delegate = purchaseSummary;
        this.$thisIndex = splashIndexState;
        this.this$0 = splashIndexState2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                runAction();
                return unit;
            case 1: {
                PurchaseSummary purchaseSummary = (PurchaseSummary) this.$thisIndex$delegate;
                State donationsState = (MutableState) this.$thisIndex;
                MutableState bundleState = (MutableState) this.this$0;
                ListBuilder purchaseTypes = new ListBuilder();
                boolean active = this.$active;
                ProductType productType;
                // Returns just Donations when active, the summary sets showDonationsOnly and the
                // first state is true; every other combination goes through the branches below.
                if (!active || !(purchaseSummary != null && purchaseSummary.showDonationsOnly) || !(Boolean) donationsState.getValue()) {
                    // With options ready, a true bundle flag prepends AppBundle and then picks
                    // Donations if donations are enabled or no this-app-only products exist.
                    // Without the flag, ThisAppOnly is picked only when it is enabled and has
                    // products. Example: bundle true, donationsEnabled false and two this-app-only
                    // products give [AppBundle, ThisAppOnly].
                    if (active && purchaseSummary != null && purchaseSummary.optionsReady) {
                        if (StateHelpers.readFlag(bundleState)) {
                            purchaseTypes.add(ProductType.AppBundle);
                            if (purchaseSummary.donationsEnabled || purchaseSummary.thisAppOnlyProducts.isEmpty()) {
                                productType = ProductType.Donations;
                            } else {
                                productType = ProductType.ThisAppOnly;
                            }
                        } else if (!purchaseSummary.thisAppOnlyEnabled || purchaseSummary.thisAppOnlyProducts.isEmpty()) {
                            productType = ProductType.Donations;
                        } else {
                            productType = ProductType.ThisAppOnly;
                        }
                    } else if (active && purchaseSummary != null && purchaseSummary.thisAppOnlyEnabled && !purchaseSummary.donationsEnabled) {
                        if (StateHelpers.readFlag(bundleState)) {
                            purchaseTypes.add(ProductType.AppBundle);
                        }
                        productType = ProductType.ThisAppOnly;
                    } else if (active && purchaseSummary != null && purchaseSummary.donationsEnabled) {
                        if (StateHelpers.readFlag(bundleState)) {
                            purchaseTypes.add(ProductType.AppBundle);
                        }
                        productType = ProductType.Donations;
                    } else {
                        if (StateHelpers.readFlag(bundleState)) {
                            purchaseTypes.add(ProductType.AppBundle);
                        }
                        productType = ProductType.ThisAppOnly;
                    }
                } else {
                    productType = ProductType.Donations;
                }
                // Every path adds exactly one non-bundle tab here, so the list holds one or two
                // entries.
                purchaseTypes.add(productType);
                return CoroutineUtils.build(purchaseTypes);
            }
            default:
                runAction();
                return unit;
        }
    }

    /**
     * Only ids 0 and 2 reach this, because invoke returns the tab list for id 1 without calling
     * it.
     */
    public final void runAction() {
        boolean active = this.$active;
        Window window = null;
        switch (this.$r8$classId) {
            case 0: {
                MutableState splashIndexState = (MutableState) this.$thisIndex;
                // Once the index reaches 5, further calls neither increment it nor launch
                // anything.
                if (((Number) splashIndexState.getValue()).intValue() < 5) {
                    splashIndexState.setValue(Integer.valueOf(((Number) splashIndexState.getValue()).intValue() + 1));
                    Coroutines.launch((CoroutineScope) this.$thisIndex$delegate, null, 0, new AdRequestCoroutine(active, (NewsletterPanel) this.this$0, null), 3);
                }
                return;
            }
            default: {
                Context context = (Context) this.$thisIndex$delegate;
                // A context that is not an Activity leaves window null, and the whole styling step
                // is skipped.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    window = activity.getWindow();
                }
                if (window != null) {
                    ColorScheme colorScheme = (ColorScheme) this.$thisIndex;
                    View view = (View) this.this$0;
                    window.setStatusBarColor(ColorKt.toArgb(colorScheme.statusBarColor));
                    // API 30 and above use WindowInsetsApi30 and older levels use
                    // WindowInsetsLegacy; either gets the same window and ViewHelper and sets
                    // light status bars to active.
                    ViewHelper viewHelper = new ViewHelper(view);
                    (Build.VERSION.SDK_INT >= 30 ? new WindowInsetsApi30(window, viewHelper) : new WindowInsetsLegacy(window, viewHelper)).setLightStatusBars(active);
                }
                return;
            }
        }
    }
}
