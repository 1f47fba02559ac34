/*
 * Draws the main screen's Compose layers, and mode chooses which layer an instance renders. The
 * outermost instance, in any mode other than 0 or 1, nests a mode 1 instance, which in turn nests
 * a mode 0 instance. Mode 1 shows the license snackbar and the purchase screen when they are
 * needed. Mode 0 draws at most one overlay: the support dialog, the billing content, the
 * newsletter content or the newsletter footer. All layers share the same activity, panel and cache
 * host, which supply the state flows read here.
 */
package app.dots.startup;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.billing.NewsletterPanel;
import app.billing.NewsletterPartsKt;
import app.billing.BillingViewModel;
import billing.PurchaseState;

import flows.NavigationHost;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.StateFlow;

import repository.PurchaseRepository;

import app.status.CacheHost;
import app.status.ClaimsCache;

import values.SupportDialogs;

import you.in.spark.access.dots.accessDots.AccessDotsMainActivity;

public final class ContentComposable extends Lambda implements Function2 {
    public final int mode;
    public final AccessDotsMainActivity activity;
    public final NewsletterPanel panel;
    public final CacheHost host;

    /**
     * Builds a mode 0 instance, the innermost overlay layer.
     */
    public ContentComposable(AccessDotsMainActivity accessDotsMainActivity, NewsletterPanel newsletterPanel, CacheHost cacheHost) {
        super(2);
        this.mode = 0;
        this.panel = newsletterPanel;
        this.activity = accessDotsMainActivity;
        this.host = cacheHost;
    }

    /**
     * Takes the mode explicitly; the themed layer passes 1 here.
     */
    public ContentComposable(AccessDotsMainActivity accessDotsMainActivity, NewsletterPanel newsletterPanel, CacheHost cacheHost, int i) {
        super(2);
        this.mode = i;
        this.activity = accessDotsMainActivity;
        this.panel = newsletterPanel;
        this.host = cacheHost;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                renderContent((Composer) first, ((Number) second).intValue());
                return unit;
            case 1:
                renderContent((Composer) first, ((Number) second).intValue());
                return unit;
            default:
                renderContent((Composer) first, ((Number) second).intValue());
                return unit;
        }
    }

    public final void renderContent(Composer composer, int i) {
        StateFlow stateFlow;
        int currentMode = this.mode;
        CacheHost cacheHost = this.host;
        AccessDotsMainActivity accessDotsMainActivity = this.activity;
        NewsletterPanel newsletterPanel = this.panel;
        switch (currentMode) {
            case 0:
                // When the masked flags equal 2 and the composer reports that it may skip, the
                // group is skipped and no state is read on this pass.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Each collectAsState subscribes the composition to a flow, so a new value on any
                // of them recomposes this layer.
                boolean booleanValue = ((Boolean) SnapshotStateKt.collectAsState(newsletterPanel.getPendingState(), null, composer, 8, 1).getValue()).booleanValue();
                boolean booleanValue2 = ((Boolean) SnapshotStateKt.collectAsState(newsletterPanel.getSubscribedState(), null, composer, 8, 1).getValue()).booleanValue();
                // Without a purchase manager there is no busy flow, and the busy flag below falls
                // back to false.
                BillingViewModel purchaseManager = accessDotsMainActivity.getPurchaseManager();
                if (purchaseManager != null) {
                    stateFlow = purchaseManager.isBusy();
                } else {
                    stateFlow = null;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // The collect call happens only when the flow exists. It sits in its own
                // replaceable group so the slots of the calls after it stay stable whether or not
                // it ran.
                composerImpl2.startReplaceableGroup(-244110569);
                State loadingState = stateFlow == null ? null : SnapshotStateKt.collectAsState(stateFlow, null, composerImpl2, 8, 1);
                composerImpl2.endReplaceableGroup();
                boolean booleanValue3 = loadingState != null ? ((Boolean) loadingState.getValue()).booleanValue() : false;
                boolean booleanValue4 = ((Boolean) SnapshotStateKt.collectAsState(cacheHost.dialogVisible, null, composerImpl2, 8, 1).getValue()).booleanValue();
                boolean booleanValue5 = ((Boolean) SnapshotStateKt.collectAsState(ClaimsCache.INSTANCE.getLoadingFlow(), null, composerImpl2, 8, 1).getValue()).booleanValue();
                // The branches are in priority order and only the first match draws. For example,
                // a visible dialog while claims are still loading skips the dialog; if billing is
                // busy, the billing content shows instead.
                if (booleanValue4 && !booleanValue5) {
                    // Each branch opens a group with its own key so Compose can tell the branches
                    // apart. The single end call after the chain closes whichever group was
                    // opened.
                    composerImpl2.startReplaceableGroup(-244110165);
                    SupportDialogs.show(cacheHost, new ThemeColorSet(accessDotsMainActivity, 2), composerImpl2, 8);
                } else if (booleanValue3) {
                    composerImpl2.startReplaceableGroup(-244109870);
                    BillingViewModel purchaseManager2 = accessDotsMainActivity.getPurchaseManager();
                    // A null manager leaves this group empty, but it is still opened and closed in
                    // balance.
                    if (purchaseManager2 != null) {
                        purchaseManager2.Content(null, composerImpl2, 64, 1);
                    }
                } else if (booleanValue) {
                    composerImpl2.startReplaceableGroup(-244109683);
                    newsletterPanel.Content(composerImpl2, 8);
                } else if (booleanValue2) {
                    composerImpl2.startReplaceableGroup(-244109515);
                    newsletterPanel.Footer(composerImpl2, 8);
                } else {
                    // There is nothing to draw, but the group is still opened so the end call
                    // below always has a matching start.
                    composerImpl2.startReplaceableGroup(-244109368);
                }
                composerImpl2.endReplaceableGroup();
                return;
            // License layer: while the activity has no navigation host, it draws nothing at all,
            // not even the inner overlays.
            case 1:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                NavigationHost navigationHost = accessDotsMainActivity.navigationHost;
                if (navigationHost != null) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer;
                    composerImpl4.startReplaceableGroup(2011883231);
                    // With prompts hidden, the snackbar effects and the purchase screen are
                    // skipped, but the inner overlays still draw.
                    if (!accessDotsMainActivity.hideLicensePrompts) {
                        int intValue = ((Number) SnapshotStateKt.collectAsState(PurchaseState.licenseStatus, null, composerImpl4, 8, 1).getValue()).intValue();
                        List list = (List) SnapshotStateKt.collectAsState(PurchaseState.licenses, null, composerImpl4, 8, 1).getValue();
                        // On the first composition the composer returns the empty sentinel, so a
                        // false state is created and stored. Later passes reuse the same state
                        // object, so a true value survives recomposition.
                        Object remembered = composerImpl4.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (remembered == empty) {
                            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composerImpl4.updateRememberedValue(remembered);
                        }
                        MutableState splashIndexState = (MutableState) remembered;
                        // Keyed on the status and the license list, so the snackbar job is
                        // cancelled and restarted whenever either changes. The job hands the state
                        // on to the snackbar's BUY action.
                        EffectsKt.LaunchedEffect(intValue, list, new LicenseSnackbarJob(intValue, accessDotsMainActivity, list, splashIndexState, null), composerImpl4, 0);
                        if (((Boolean) splashIndexState.getValue()).booleanValue()) {
                            // Keyed on Unit, so it runs once each time the purchase screen enters
                            // composition, not on every recomposition.
                            EffectsKt.LaunchedEffect(Unit.INSTANCE, new LicenseTitleJob(accessDotsMainActivity, null), composerImpl4, 6);
                            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                            BillingViewModel purchaseManager3 = accessDotsMainActivity.getPurchaseManager();
                            PurchaseRepository purchaseRepository = accessDotsMainActivity.purchaseRepository;
                            // The close callback is rebuilt only on the first composition or when
                            // the state object changes. It sets the state to false, which removes
                            // the purchase screen on the next pass.
                            boolean changed = composerImpl4.changed(splashIndexState);
                            Object rememberedAction = composerImpl4.rememberedValue();
                            if (changed || rememberedAction == empty) {
                                rememberedAction = (Function0) () -> { splashIndexState.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                                composerImpl4.updateRememberedValue(rememberedAction);
                            }
                            PurchaseScreenKt.PurchaseScreen(fillElement, false, purchaseManager3, purchaseRepository, (Function0) rememberedAction, composerImpl4, 4662);
                        }
                    }
                    // Closes the group opened above, whether or not the license block ran.
                    composerImpl4.endReplaceableGroup();
                    // Provides the activity as the e-mail source, then draws the overlays inside it
                    // (the navigation host has no graph of its own here).
                    CompositionLocalKt.CompositionLocalProvider(NewsletterPartsKt.getLocalEmailProvider().provides(accessDotsMainActivity), (Function2) ComposableLambdaKt.composableLambda(composerImpl4, -1377335384, true, new ContentComposable(accessDotsMainActivity, newsletterPanel, cacheHost)), composerImpl4, 56);
                    return;
                }
                return;
            // Any mode other than 0 and 1 lands here.
            default:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return;
                    }
                }
                // Wraps mode 1 inside the app theme, so this mode is the outer entry point.
                MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, -260940638, true, new ContentComposable(accessDotsMainActivity, newsletterPanel, cacheHost, 1)), composer, 3072, 7);
                return;
        }
    }
}
