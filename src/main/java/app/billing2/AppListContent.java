/*
 * Builds either an app card or a paged app list, depending on which constructor ran. The first
 * constructor sets mode 0 and captures a dismiss state, the second sets mode 1 and captures a
 * coroutine scope, both in the shared $captured field. invoke unboxes the flags and hands off to
 * render, which switches on mode. Mode 0 wraps AppCardContent in a full-size Card. Mode 1 emits a
 * full-width column with an optional header, a pager filling the remaining height and an icon
 * indicator underneath.
 */
package app.billing2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeModifiers;

import app.ijp.billing_library_appbundle.model.AppInfoRC;

import java.util.ArrayList;
import java.util.List;

import alignment.Alignments;
import callbacks.SharedCallback;
import cards.Cards;
import checks.Checks;
import collections.CollectionUtils;
import com.bumptech.glide.BundleViews;
import com.bumptech.glide.NodeHelpers;
import composables.ComposableLambdas;
import core.Unit;
import coroutines.CoroutineScope;
import coroutines.PagerHelpers;
import factory.NodeFactory;
import functions.Function2;
import graphics.Colors;
import helpers.KeyHashes;
import lambdas.Lambda;
import layouts.Arrangement;
import layouts.Arrangements;
import layouts.ColumnMeasurePolicy;
import layouts.ColumnPolicies;
import layouts.ColumnScope;
import layouts.RowMeasurePolicy;
import layouts.RowPolicies;
import material.ColorScheme;
import material.ColorSchemeLocals;
import material.TextComposable;
import node.ComposeUiNode;
import node.NodeSetters;
import pager.DefaultPagerState;
import pager.PagerState;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.SplashIndexState;
import setters.NodeSetter;
import ui.EmptyModifier;
import ui.Modifier;
import ui.VerticalAlignment;

public final class AppListContent extends Lambda implements Function2 {
    /**
     * Fixed by the constructor and never changed; render's casts of $captured rely on it.
     */
    public final int mode;
    public final PagerState $listState;
    public final AppInfoRC $appInfo;
    public final List $apps;
    public final Context $context;
    /**
     * In mode 0 this flag is passed on as AppCardContent's launch-button flag; in mode 1 it
     * decides whether the header row is drawn.
     */
    public final boolean $showHeader;
    // Dismiss state in mode 0, coroutine scope in mode 1
    public final Object $captured;

    public AppListContent(DefaultPagerState listState, AppInfoRC appInfo, List apps, Context context, boolean showHeader, SplashIndexState dismissState) {
        super(2);
        this.mode = 0;
        this.$listState = listState;
        this.$appInfo = appInfo;
        this.$apps = apps;
        this.$context = context;
        this.$showHeader = showHeader;
        this.$captured = dismissState;
    }

    public AppListContent(boolean showHeader, DefaultPagerState listState, List apps, AppInfoRC appInfo, Context context, CoroutineScope scope) {
        super(2);
        this.mode = 1;
        this.$showHeader = showHeader;
        this.$listState = listState;
        this.$apps = apps;
        this.$appInfo = appInfo;
        this.$context = context;
        this.$captured = scope;
    }

    // Mode 0 draws the app card; mode 1 draws the header, the pager and its indicator
    public final void render(Composer $composer, int $changed) {
        int mode = this.mode;
        Object captured = this.$captured;
        switch (mode) {
            case 0:
                // The group is skipped only when both the flag test and the composer's isSkipping
                // hold; otherwise it is composed again.
                if (($changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The captured object is cast to SplashIndexState, which is what the mode 0
                // constructor stored.
                Cards.card(SizeModifiers.fillSize, null, null, null, null,
                        ComposableLambdas.composableLambda($composer, 1486926959, new AppCardContent(this.$listState, this.$appInfo, this.$apps, this.$context, this.$showHeader, (SplashIndexState) captured)), $composer, 196614, 30);
                return;
            // Every mode other than 0 takes this branch; the only other value the constructors set
            // is 1.
            default: {
                if (($changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                FillElement fillWidth = SizeModifiers.fillWidth;
                PagerState listState = this.$listState;
                // The scope is only handed to the indicator's callback; nothing in this method
                // launches on it.
                CoroutineScope scope = (CoroutineScope) captured;
                Arrangement defaultArrangement = Arrangements.defaultArrangement;
                ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnArrangement, Alignments.horizontalStart, $composer, 0);
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                int keyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap localMap = composerImpl.currentLocalMap();
                Modifier columnModifier = NodeHelpers.materializeModifier($composer, fillWidth);
                ComposeUiNode.companion.getClass();
                NodeFactory factory = NodeSetters.constructor;
                // The applier check runs once and its result is reused for the optional header
                // row.
                boolean validApplier = composerImpl.applier instanceof Applier;
                if (!validApplier) {
                    NodeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                // Inserting builds a new node; otherwise the node already in the slot table is
                // reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                NodeHelpers.setNodeValue($composer, columnPolicy, setMeasurePolicy);
                NodeSetter setLocalMap = NodeSetters.setLocalMap;
                NodeHelpers.setNodeValue($composer, localMap, setLocalMap);
                NodeSetter setKeyHash = NodeSetters.setKeyHash;
                // The key hash is pushed only when inserting or when it differs from the
                // remembered value.
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    KeyHashes.setKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                }
                NodeSetter setModifier = NodeSetters.setModifier;
                NodeHelpers.setNodeValue($composer, columnModifier, setModifier);
                // The header sits in its own replace group, closed by end(false) below. Toggling
                // $showHeader between compositions therefore adds or drops the row without
                // shifting the slots of the pager and indicator that follow.
                composerImpl.startReplaceGroup(-680865719);
                if (this.$showHeader) {
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    // Header children are spaced 8 apart and centered vertically.
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(8), centerVertically, $composer, 54);
                    int rowKeyHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap rowLocalMap = composerImpl.currentLocalMap();
                    Modifier rowModifier = NodeHelpers.materializeModifier($composer, fillWidth);
                    if (!validApplier) {
                        NodeHelpers.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeHelpers.setNodeValue($composer, rowPolicy, setMeasurePolicy);
                    NodeHelpers.setNodeValue($composer, rowLocalMap, setLocalMap);
                    if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                        KeyHashes.setKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                    }
                    NodeHelpers.setNodeValue($composer, rowModifier, setModifier);
                    AppInfoRC appInfo = this.$appInfo;
                    // The icon is sized 24, and its loading state is drawn by LoadStateContent in
                    // mode 3.
                    BundleViews.appIcon(appInfo.getAppIcon(), SizeModifiers.size(emptyModifier, 24), null,
                            ComposableLambdas.composableLambda($composer, -1451848047, new LoadStateContent(appInfo, 3)), $composer, 3120, 4);
                    // The name gets a null style here, unlike the typography title style used on
                    // the card.
                    TextComposable.text(appInfo.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, $composer, 0, 0, 131070);
                    // Closes the header row node.
                    composerImpl.end(true);
                }
                composerImpl.end(false);
                List apps = this.$apps;
                // The pager fills the column's remaining height and draws its pages with
                // AppPagerContent in mode 1, sharing listState.
                PagerHelpers.pager(listState, ColumnScope.fillRemaining(fillWidth), null, null, 0, 0.0F, null, null, false, false, null, null, null,
                        ComposableLambdas.composableLambda($composer, -1812834010, new AppPagerContent(apps, this.$context, listState, 1)), $composer, 0, 3072, 8188);
                // Icons are collected in list order, so index i holds app i's icon: apps [A, B, C]
                // give [iconA, iconB, iconC] and a size of 3. Each element must be an AppInfoRC,
                // or the cast throws.
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(apps, 10));
                for (Object app : apps) {
                    arrayList.add(((AppInfoRC) app).getAppIcon());
                }
                int size = apps.size();
                // The indicator gets the icon list, the app count, the shared pager state, the
                // primary color of the current color scheme and Colors.inactive. It also gets a
                // SharedCallback holding the apps, the scope and the pager state.
                BundleViews.iconIndicator(SizeModifiers.fillWidth, arrayList, size, listState, 36, 0.0F, 12,
                        ((ColorScheme) composerImpl.consume(ColorSchemeLocals.localColorScheme)).primary, Colors.inactive, null,
                        new SharedCallback(apps, scope, listState, 22), $composer, 102260806, 0, 544);
                // Closes the outer column node.
                composerImpl.end(true);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes the changed flags and delegates to render; the result is always Unit.
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
