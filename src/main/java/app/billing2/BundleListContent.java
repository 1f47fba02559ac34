/*
 * Draws the body of a bundle purchase sheet inside an animated-visibility scope. The column holds
 * a header box with a title and close button, an optional tab row, and then a purchase section
 * chosen by the selected tab's ordinal. The title, bundle, price and secondary texts come from
 * derived states that are remembered in the composer and rebuilt when their keys change. An effect
 * keyed on tab, refresh flag and summary receives a remembered attempt counter, and that counter
 * is also a rebuild key of the price state. Every replace group and node started here is closed in
 * the same pass, which keeps the composer's nesting balanced.
 */
package app.billing2;

import android.content.Context;

import app.ijp.billing_library_appbundle.model.BundleDataRemoteConfig;
import app.ijp.billing_library_appbundle.model.BundleRC;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import material.LocalTypography;
import material.Texts;
import material.Typography;

public final class BundleListContent extends internal.Lambda implements functions.Function3 {
    public final ui.Modifier modifier;
    public final boolean compact;
    /**
     * Holds the selected PurchaseTab. It is read for the tab row, the effect keys and the ordinal
     * switch, and it is handed to the StateCallback used as the selection callback.
     */
    public final runtime.SplashIndexState tabState;
    /**
     * This is the caller's change bit mask. It is shifted and masked to build the flags passed to
     * the close button, tab row and section calls.
     */
    public final int changed;
    public final boolean refreshEnabled;
    public final billing.PurchaseSummary purchaseSummary;
    public final BundleDataRemoteConfig config;
    public final app.billing.PurchaseManager purchaseManager;
    public final billing.BillingViewModel billingViewModel;
    public final Context context;
    public final Boolean extraOption;
    public final functions.Function0 onClose;
    /**
     * State holding the tab list; a tab row is drawn only when this list has more than one entry.
     */
    public final runtime.State tabs;

    public BundleListContent(ui.Modifier modifier, boolean compact, runtime.SplashIndexState tabState, int changed, boolean refreshEnabled, billing.PurchaseSummary purchaseSummary, BundleDataRemoteConfig config, app.billing.PurchaseManager purchaseManager, billing.BillingViewModel billingViewModel, Context context, Boolean extraOption, functions.Function0 onClose, runtime.State tabs) {
        super(3);
        this.modifier = modifier;
        this.compact = compact;
        this.tabState = tabState;
        this.changed = changed;
        this.refreshEnabled = refreshEnabled;
        this.purchaseSummary = purchaseSummary;
        this.config = config;
        this.purchaseManager = purchaseManager;
        this.billingViewModel = billingViewModel;
        this.context = context;
        this.extraOption = extraOption;
        this.onClose = onClose;
        this.tabs = tabs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        animation.AnimatedVisibilityScope visibilityScope = (animation.AnimatedVisibilityScope) obj;
        runtime.Composer composer = (runtime.Composer) obj2;
        ((Number) obj3).intValue();
        // A null receiver is rejected before any composition work is done.
        checks.Checks.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        ui.ModifierCompanion companion = ui.ModifierCompanion.instance;
        ui.Modifier outerPadding;
        // The compact call passes 16 three times and 0 once, while the full call passes a single
        // 16.
        if (this.compact) {
            float padding = 16;
            outerPadding = androidx.compose.foundation.layout.a_2.p(companion, padding, padding, padding, 0.0f, 8);
        } else {
            outerPadding = androidx.compose.foundation.layout.a_2.m(companion, 16);
        }
        // The caller's modifier comes first in the chain, so this padding follows whatever it
        // already holds.
        ui.Modifier columnModifier = this.modifier.then(outerPadding);
        layouts.VerticalArrangement top = layouts.Arrangement.top;
        float spacing = 20;
        // Children of the column are spaced 20 apart and centred horizontally by the measure
        // policy built below.
        layouts.SpacedArrangement arrangement = layouts.Arrangement.spacedBy(spacing);
        boolean isCompact = this.compact;
        boolean refresh = this.refreshEnabled;
        billing.PurchaseSummary summary = this.purchaseSummary;
        BundleDataRemoteConfig config = this.config;
        app.billing.PurchaseManager manager = this.purchaseManager;
        billing.BillingViewModel viewModel = this.billingViewModel;
        Context context = this.context;
        Boolean extra = this.extraOption;
        functions.Function0 onClose = this.onClose;
        layouts.ColumnMeasurePolicy columnPolicy = layouts.Columns.columnMeasurePolicy(arrangement, alignment.AdCallback.centerHorizontally, composer, 6);
        runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
        // The key hash and local map are read before the node is started, then written onto that
        // node through the setters.
        int keyHash = composerImpl.compoundKeyHash;
        runtime.CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
        ui.Modifier materialized = com.bumptech.glide.c_2.e0(composer, columnModifier);
        node.ComposeUiNode.companion.getClass();
        nodes.NodeConstructor constructor = node.ComposeUiNodeCompanion.constructor;
        // hasApplier is computed once here and reused for the header box's node at the second
        // check.
        boolean hasApplier = composerImpl.applier instanceof runtime.Applier;
        Collection collection = null;
        // If the applier is not a runtime.Applier, c_2.X is called and the throw null follows, so
        // startReusableNode is never reached on that path.
        if (!hasApplier) {
            com.bumptech.glide.c_2.X();
            throw null;
        }
        composerImpl.startReusableNode();
        // A new node is built from the constructor while the composer is inserting; otherwise the
        // node already in place is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        measure.NodeSetter setMeasurePolicy = node.ComposeUiNodeCompanion.setMeasurePolicy;
        com.bumptech.glide.c_2.t0(composer, columnPolicy, setMeasurePolicy);
        measure.NodeSetter setLocalMap = node.ComposeUiNodeCompanion.setCompositionLocalMap;
        com.bumptech.glide.c_2.t0(composer, localMap, setLocalMap);
        measure.NodeSetter setKeyHash = node.ComposeUiNodeCompanion.setCompositeKeyHash;
        runtime.ComposerImpl composerImpl2 = (runtime.ComposerImpl) composer;
        // The key hash is reapplied only on insert, or when the remembered value differs from it.
        // For example, on a later pass where the stored hash already equals keyHash, the update is
        // skipped.
        if (composerImpl2.inserting || !checks.Checks.areEqual(composerImpl2.rememberedValue(), keyHash)) {
            animation.ComposeNodes.updateCompositeKeyHash(keyHash, composerImpl2, keyHash, setKeyHash);
        }
        measure.NodeSetter setModifier = node.ComposeUiNodeCompanion.setModifier;
        com.bumptech.glide.c_2.t0(composer, materialized, setModifier);
        // The header box repeats the column's node steps with the same constructor and setters and
        // a topStart alignment. Its padding is 8 passed three times with 0 once when compact, or a
        // single 8 otherwise.
        ui.Modifier fillModifier = androidx.compose.foundation.layout.c_2.a;
        float innerPadding = 8;
        ui.Modifier boxPadding;
        if (isCompact) {
            boxPadding = androidx.compose.foundation.layout.a_2.p(companion, innerPadding, innerPadding, innerPadding, 0.0f, 8);
        } else {
            boxPadding = androidx.compose.foundation.layout.a_2.m(companion, innerPadding);
        }
        ui.Modifier boxModifier = fillModifier.then(boxPadding);
        measure.MeasurePolicy boxPolicy = layouts.Boxes.boxMeasurePolicy(alignment.AdCallback.topStart, false);
        int boxKeyHash = composerImpl.compoundKeyHash;
        runtime.CompositionLocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
        ui.Modifier boxMaterialized = com.bumptech.glide.c_2.e0(composer, boxModifier);
        if (!hasApplier) {
            com.bumptech.glide.c_2.X();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        com.bumptech.glide.c_2.t0(composer, boxPolicy, setMeasurePolicy);
        com.bumptech.glide.c_2.t0(composer, boxLocalMap, setLocalMap);
        if (composerImpl2.inserting || !checks.Checks.areEqual(composerImpl2.rememberedValue(), boxKeyHash)) {
            animation.ComposeNodes.updateCompositeKeyHash(boxKeyHash, composerImpl2, boxKeyHash, setKeyHash);
        }
        com.bumptech.glide.c_2.t0(composer, boxMaterialized, setModifier);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        // The title's derived state is cached in a composer slot. It is rebuilt on the first pass,
        // when the slot holds the empty marker, or when config changed since the last pass.
        boolean configChanged = composerImpl.changed(config);
        Object titleState = composerImpl.rememberedValue();
        composition.EmptyMarker empty = markers.ComposerMarkers.empty;
        if (configChanged || titleState == empty) {
            titleState = state.DerivedStates.derivedStateOf(new RemoteConfigValue(config, context, 2));
            composerImpl.updateRememberedValue(titleState);
        }
        String title = (String) ((runtime.State) titleState).getValue();
        text.TextStyle baseStyle;
        font.FontWeight weight;
        long fontSize;
        int copyMask;
        // Compact titles start from smallStyle with a 10 sp size, while full titles start from
        // largeStyle and pass 0L as the size; both are semi-bold. The two replace groups have
        // different keys but are closed by the same end call after the copy.
        if (isCompact) {
            composerImpl.startReplaceGroup(-338415224);
            baseStyle = ((Typography) composerImpl2.consume(LocalTypography.local)).smallStyle;
            weight = font.FontWeight.semiBold;
            fontSize = utils.CoroutineUtils.sp(10);
            copyMask = 16777209;
        } else {
            composerImpl.startReplaceGroup(-338415046);
            baseStyle = ((Typography) composerImpl2.consume(LocalTypography.local)).largeStyle;
            weight = font.FontWeight.semiBold;
            fontSize = 0L;
            copyMask = 16777211;
        }
        text.TextStyle titleStyle = text.TextStyle.copy(copyMask, 0L, fontSize, 0L, 0L, null, baseStyle, null, null, weight, null);
        composerImpl.end(false);
        Texts.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
        int closeSize;
        ui.Modifier closePadding;
        // When compact, the close button is size 16 with a padding call that has 16 in its third
        // position. Otherwise it is size 24 on the bare companion modifier. In both cases it is
        // paired with the topEnd alignment of the box.
        if (isCompact) {
            closeSize = 16;
            closePadding = androidx.compose.foundation.layout.a_2.p(companion, 0.0f, 0.0f, 16, 0.0f, 11);
        } else {
            closeSize = 16;
            closePadding = companion;
        }
        ui.Modifier closeModifier = boxScope.c(androidx.compose.foundation.layout.c_2.j(closePadding, !isCompact ? 24 : closeSize), alignment.AdCallback.topEnd);
        composable.CompositionLocalKey closeIcon = BillingComposables.closeIconContent;
        int changedFlags = this.changed;
        // The icon button's flags take bits 16 to 18 of changed. For example, changed 0x10000
        // gives 0x10000 >> 15 = 2, then & 0xe = 2, then | 0x30000 = 0x30002.
        app.values.IconButtons.iconButton(onClose, closeModifier, false, null, null, closeIcon, composer, changedFlags >> 15 & 0xe | 0x30000, 28);
        // This closes the box node started before the title, so the tab row and sections below are
        // siblings of the box within the column.
        composerImpl.end(true);
        composerImpl.startReplaceGroup(1376674295);
        runtime.State tabsState = this.tabs;
        int size = ((List) tabsState.getValue()).size();
        runtime.SplashIndexState tabState = this.tabState;
        // The row is drawn only with two or more tabs; one tab or an empty list draws nothing, but
        // the replace group is still opened and closed.
        if (size > 1) {
            List tabList = (List) tabsState.getValue();
            PurchaseTab selected = (PurchaseTab) tabState.getValue();
            boolean tabChanged = composerImpl.changed(tabState);
            Object onSelect = composerImpl.rememberedValue();
            // The selection callback is remembered with tabState as its key, so a new one is made
            // only on the first pass or when tabState no longer compares equal.
            if (tabChanged || onSelect == empty) {
                onSelect = new callbacks.StateCallback(tabState, 13);
                composerImpl.updateRememberedValue(onSelect);
            }
            // Example flags: changed 0x1C00 >> 3 = 0x380, & 0x380 keeps 0x380, and | 8 gives
            // 0x388.
            com.bumptech.glide.c_2.b(tabList, selected, isCompact, (functions.Function1) onSelect, null, 0L, composer, changedFlags >> 3 & 0x380 | 8, 48);
        }
        composerImpl.end(false);
        // The attempt counter is built with 0 only when its slot is empty and it has no key, so
        // later recompositions keep the same counter.
        Object retryCount = composerImpl.rememberedValue();
        if (retryCount == empty) {
            retryCount = com.bumptech.glide.c_2.g0(0);
            composerImpl.updateRememberedValue(retryCount);
        }
        runtime.MutableIntState attempts = (runtime.MutableIntState) retryCount;
        // The effect is keyed on the current tab, the refresh flag and the summary. RetryPoller
        // receives those same values plus the counter, whose value is one of the price state's
        // keys below.
        effects.Effects.launchedEffect((PurchaseTab) tabState.getValue(), refresh, summary, new RetryPoller(refresh, summary, attempts, tabState, null), composer);
        boolean bundleConfigChanged = composerImpl.changed(config);
        Object bundleState = composerImpl.rememberedValue();
        Context ctx;
        // ctx ends up equal to context on either branch. The bundle state is rebuilt only when
        // config changed or the slot is empty.
        if (!bundleConfigChanged && bundleState != empty) {
            ctx = context;
        } else {
            bundleState = state.DerivedStates.derivedStateOf(new RemoteConfigValue(config, ctx = context, 3));
            composerImpl.updateRememberedValue(bundleState);
        }
        // Six keys decide whether the price state is rebuilt: tab, refresh, summary, config,
        // attempt count and current bundle. Reading the counter and bundle values here also ties
        // this composition to changes in them.
        Object[] keys = new Object[6];
        runtime.State selectedBundle = (runtime.State) bundleState;
        keys[0] = (PurchaseTab) tabState.getValue();
        keys[1] = refresh;
        Integer attemptCount = ((runtime.SnapshotMutableIntState) attempts).getIntValue();
        BundleRC bundle = (BundleRC) selectedBundle.getValue();
        keys[2] = summary;
        keys[3] = config;
        keys[4] = attemptCount;
        keys[5] = bundle;
        boolean keysChanged = false;
        // |= keeps calling changed on every key even after one returns true, so the composer
        // consumes the same six slots on every pass.
        for (int i = 0; i < 6; i++) {
            keysChanged |= composerImpl.changed(keys[i]);
        }
        Object priceState = composerImpl.rememberedValue();
        if (keysChanged || priceState == empty) {
            // PriceTextLambda captures config, ctx, refresh, summary, the tab state and the bundle
            // state. It does not capture the attempt count, which acts only as a rebuild key.
            priceState = state.DerivedStates.derivedStateOf(new PriceTextLambda(config, ctx, refresh, summary, tabState, selectedBundle));
            composerImpl.updateRememberedValue(priceState);
        }
        runtime.State priceText = (runtime.State) priceState;
        PurchaseTab currentTab = (PurchaseTab) tabState.getValue();
        BundleRC currentBundle = (BundleRC) selectedBundle.getValue();
        // The non-short-circuit | makes all three changed calls run on every pass.
        boolean secondaryChanged = composerImpl.changed(currentTab) | composerImpl.changed(config) | composerImpl.changed(currentBundle);
        Object secondaryState = composerImpl.rememberedValue();
        if (secondaryChanged || secondaryState == empty) {
            secondaryState = state.DerivedStates.derivedStateOf(new lambdas.StateLambda(config, ctx, selectedBundle, 12));
            composerImpl.updateRememberedValue(secondaryState);
        }
        runtime.State secondaryText = (runtime.State) secondaryState;
        // The section is chosen by tab ordinal. Ordinal 0 lists the bundles hosted by this app, 2
        // draws the c_2.e section, and any other ordinal first checks the show-IAP-only setting.
        int ordinal = ((PurchaseTab) tabState.getValue()).ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                composerImpl.startReplaceGroup(1376684688);
                // This reads the static config held by BundleRemoteConfigManager, not the config
                // field of this class.
                BundleDataRemoteConfig remoteConfig = app.billing.remoteconfig.BundleRemoteConfigManager.config;
                int iapOnly;
                // iapOnly is 1 only when that config exists, it has a showIAPOnly map, and the map
                // holds true for this package name. A missing key counts as false through
                // getOrDefault.
                if (remoteConfig != null) {
                    Map<String, Boolean> showIAPOnly = remoteConfig.getShowIAPOnly();
                    if (showIAPOnly != null) {
                        String packageName = ctx.getPackageName();
                        checks.Checks.checkNotNullExpressionValue(packageName, "ctx.packageName");
                        if (showIAPOnly.getOrDefault(packageName, Boolean.FALSE).booleanValue()) {
                            iapOnly = 1;
                        } else {
                            iapOnly = 0;
                        }
                    } else {
                        iapOnly = 0;
                    }
                } else {
                    iapOnly = 0;
                }
                if (iapOnly != 0) {
                    composerImpl.startReplaceGroup(1376684875);
                    boolean hasSingle;
                    // hasSingle is true once any purchase's list from a() contains
                    // support_dev_single_device_model. It is false when the manager is null, the
                    // purchase list is null or empty, or no list matches. For example, purchases
                    // [[x], [], [y, support_dev_single_device_model]] skip the first two entries
                    // and match the third.
                    singleCheck: {
                        singleSearch: {
                            if (manager != null) {
                                List purchases = manager.purchases;
                                if (purchases != null && !purchases.isEmpty()) {
                                    Iterator purchaseIterator = purchases.iterator();
                                    int matched;
                                    do {
                                        if (!purchaseIterator.hasNext()) {
                                            break singleSearch;
                                        }
                                        ArrayList products = ((Purchase) purchaseIterator.next()).a();
                                        singleProducts: {
                                            if (!products.isEmpty()) {
                                                Iterator productIterator = products.iterator();
                                                do {
                                                    if (!productIterator.hasNext()) {
                                                        break singleProducts;
                                                    }
                                                } while (!checks.Checks.areEqual((String) productIterator.next(),
                                                        "support_dev_single_device_model"));
                                                matched = 1;
                                                // continue jumps to the do-while test with matched
                                                // at 1, which ends the purchase loop and leads to
                                                // true.
                                                continue;
                                            }
                                        }
                                        // This is reached when a purchase's list is empty or has
                                        // no match, so the loop moves on to the next purchase.
                                        matched = 0;
                                    } while (matched == 0);
                                    hasSingle = true;
                                    break singleCheck;
                                }
                            }
                        }
                        hasSingle = false;
                    }
                    boolean hasTwo;
                    // The same search runs again for support_dev_two_device_models, with the same
                    // false cases.
                    twoCheck: {
                        twoSearch: {
                            if (manager != null) {
                                List purchases = manager.purchases;
                                if (purchases != null && !purchases.isEmpty()) {
                                    Iterator purchaseIterator = purchases.iterator();
                                    int matched;
                                    do {
                                        if (!purchaseIterator.hasNext()) {
                                            break twoSearch;
                                        }
                                        ArrayList products = ((Purchase) purchaseIterator.next()).a();
                                        twoProducts: {
                                            if (!products.isEmpty()) {
                                                Iterator productIterator = products.iterator();
                                                do {
                                                    if (!productIterator.hasNext()) {
                                                        break twoProducts;
                                                    }
                                                } while (!checks.Checks.areEqual((String) productIterator.next(),
                                                        "support_dev_two_device_models"));
                                                matched = 1;
                                                continue;
                                            }
                                        }
                                        matched = 0;
                                    } while (matched == 0);
                                    hasTwo = true;
                                    break twoCheck;
                                }
                            }
                        }
                        hasTwo = false;
                    }
                    // Example flags: changed 0x1C00 << 9 = 0x380000, & 0x380000 keeps 0x380000,
                    // and | 0x9000 gives 0x389000.
                    com.bumptech.glide.c_2.f(androidx.compose.foundation.a_2.q(layouts.ContentModifiers.wrapContent(androidx.compose.foundation.layout.c_2.a), androidx.compose.foundation.a_2.n(composer)), hasSingle, hasTwo, manager, viewModel, (String) priceText.getValue(), isCompact, composer, changedFlags << 9 & 0x380000 | 0x9000, 0);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1376686422);
                    // When IAP-only is off, the call receives extraOption, a compact or full
                    // layout object, and a PurchaseAction built on the manager.
                    com.bumptech.glide.d_2.m(androidx.compose.foundation.a_2.q(layouts.ContentModifiers.wrapContent(androidx.compose.foundation.layout.c_2.a), androidx.compose.foundation.a_2.n(composer)), extra, manager, viewModel, isCompact ? CompactLayout.instance : FullLayout.instance, (String) priceText.getValue(), isCompact, new PurchaseAction(manager, 2), composer, changedFlags << 9 & 0x380000 | 0x1200, 0);
                    composerImpl.end(false);
                }
            } else {
                composerImpl.startReplaceGroup(1376681257);
                ui.Modifier supportModifier = androidx.compose.foundation.a_2.q(layouts.ContentModifiers.wrapContent(androidx.compose.foundation.layout.c_2.a), androidx.compose.foundation.a_2.n(composer));
                String price = (String) priceText.getValue();
                com.bumptech.glide.c_2.e(supportModifier, manager, viewModel, isCompact ? CompactLayout.instance : FullLayout.instance, price, isCompact, composer, 0x70000 & changedFlags << 6 | 0x240, 0);
            }
        } else {
            int none = 0;
            composerImpl.startReplaceGroup(1376678368);
            if (config != null) {
                collection = config.getBundles();
            }
            // Bundles are drawn only when config is non-null and its bundle list is neither null
            // nor empty; otherwise this branch emits nothing.
            if ((collection == null || collection.isEmpty() ? 1 : none) == 0 && config != null) {
                Iterable bundles = config.getBundles();
                ArrayList hostBundles = new ArrayList<>();
                for (Object item : bundles) {
                    // A bundle is kept when its host apps contain this app's package name. Config
                    // order is preserved, and each kept bundle gets one c_2.c call with its own
                    // MultiplexLambda.
                    if (((BundleRC) item).getHostApps().contains(ctx.getPackageName())) {
                        hostBundles.add(item);
                    }
                }
                for (BundleRC rc : (ArrayList<BundleRC>) hostBundles) {
                    com.bumptech.glide.c_2.c(androidx.compose.foundation.a_2.q(layouts.ContentModifiers.wrapContent(androidx.compose.foundation.layout.c_2.a), androidx.compose.foundation.a_2.n(composer)), rc, isCompact, (String) priceText.getValue(), (String) secondaryText.getValue(), manager, viewModel, isCompact ? CompactLayout.instance : FullLayout.instance, new app.continuation.MultiplexLambda(15, rc, manager), composer, changedFlags >> 3 & 0x380 | 0x240040, 0);
                }
            }
        }
        // This closes the group opened by whichever ordinal branch ran; the inner IAP-only groups
        // are already closed by then.
        composerImpl.end(false);
        composerImpl.startReplaceGroup(1325894158);
        // The full layout adds one more element sized with the same spacing of 20, while compact
        // adds nothing. The group is opened and closed either way.
        if (!isCompact) {
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(companion, spacing), composer);
        }
        composerImpl.end(false);
        // This closes the column node, pairing with the first startReusableNode call at the top.
        composerImpl.end(true);
        return core.Unit.INSTANCE;
    }
}
