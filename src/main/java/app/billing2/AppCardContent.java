/*
 * Composes the body of one app card: a full-size column holding a header row with the app's icon
 * and name, a pager 200 high over the app list, and a row of buttons. The six constructor
 * arguments are captured once and read on every invocation. Each invocation receives the card's
 * column scope, the composer and the changed flags. Each layout node is emitted the same way: open
 * a reusable node, create or reuse it, push measure policy, local map, key hash and modifier, then
 * close it with end(true), innermost first.
 */
package app.billing2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutHelpers;
import androidx.compose.foundation.layout.SizeModifiers;

import app.ijp.billing_library_appbundle.model.AppInfoRC;

import java.util.List;

import alignment.Alignments;
import checks.Checks;
import com.bumptech.glide.BundleViews;
import com.bumptech.glide.NodeHelpers;
import composables.ComposableLambda;
import composables.ComposableLambdas;
import core.Unit;
import coroutines.PagerHelpers;
import factory.NodeFactory;
import functions.Function0;
import functions.Function3;
import helpers.KeyHashes;
import lambdas.Lambda;
import layouts.Arrangement;
import layouts.Arrangements;
import layouts.ColumnMeasurePolicy;
import layouts.ColumnPolicies;
import layouts.ColumnScope;
import layouts.RowMeasurePolicy;
import layouts.RowPolicies;
import layouts.SpacedArrangement;
import material.TextComposable;
import material.Typography;
import material.TypographyLocals;
import node.ComposeUiNode;
import node.NodeSetters;
import pager.PagerState;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.SplashIndexState;
import sentinels.ComposerSentinels;
import setters.NodeSetter;
import support.Helpers;
import ui.EmptyModifier;
import ui.Modifier;
import ui.VerticalAlignment;

/**
 * Serves as the content lambda that a Card calls with its ColumnScope; the pager state, app list,
 * context and dismiss state all come from whoever built it.
 */
public final class AppCardContent extends Lambda implements Function3 {
    public final AppInfoRC $appInfo;
    public final List $apps;
    public final Context $context;
    public final SplashIndexState $dismissState;
    public final PagerState $listState;
    /**
     * When false, a store button is shown; when true, a second button appears only if the card's
     * app is not the running app.
     */
    public final boolean $showLaunchButton;

    public AppCardContent(PagerState pagerState, AppInfoRC appInfoRC, List list, Context context, boolean z, SplashIndexState splashIndexState) {
        super(3);
        this.$listState = pagerState;
        this.$appInfo = appInfoRC;
        this.$apps = list;
        this.$context = context;
        this.$showLaunchButton = z;
        this.$dismissState = splashIndexState;
    }

    @Override
    public final Object invoke(Object $this$Card, Object $composer, Object $changed) {
        ColumnScope cardScope = (ColumnScope) $this$Card;
        Composer composer = (Composer) $composer;
        int $changed2 = ((Number) $changed).intValue();
        // Only the scope is checked for null; the composer and flags are cast directly, so a wrong
        // type fails with ClassCastException.
        Checks.checkParameter(cardScope, "$this$Card");
        ComposerImpl composer2;
        // Skipping needs both conditions: the flag test on $changed2 must pass and the composer
        // must report that it may skip; otherwise the whole card is composed again.
        if ((($changed2 & 81) == 16) && (composer2 = (ComposerImpl) composer).isSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            EmptyModifier modifier$default = EmptyModifier.INSTANCE;
            FillElement fillSize = SizeModifiers.fillSize;
            PagerState pagerState = this.$listState;
            Arrangement defaultArrangement = Arrangements.defaultArrangement;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnArrangement, Alignments.horizontalStart, composer, 0);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier columnModifier = NodeHelpers.materializeModifier(composer, fillSize);
            ComposeUiNode.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            // The applier check runs once and its result is reused for the header and button rows,
            // because the same composer emits all three nodes.
            boolean validApplier = composerImpl.applier instanceof Applier;
            if (!validApplier) {
                NodeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a new node is built from the factory; on recomposition the node
            // already in the slot table is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeHelpers.setNodeValue(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            NodeHelpers.setNodeValue(composer, localMap, setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only when inserting or when the remembered value differs, so
            // unchanged recompositions skip that node update.
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                KeyHashes.setKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeHelpers.setNodeValue(composer, columnModifier, setModifier);

            // Header row: app icon and name
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The same spacing of 8 serves both as the header gap and as the width of the spacer
            // after the optional first button.
            float spacing = 8;
            SpacedArrangement spacedArrangement = Arrangements.spacedBy(spacing);
            FillElement fillWidth = SizeModifiers.fillWidth;
            Modifier paddedRow = LayoutHelpers.padding(fillWidth, 6);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(spacedArrangement, centerVertically, composer, 54);
            int rowKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap rowLocalMap = composerImpl.currentLocalMap();
            Modifier rowModifier = NodeHelpers.materializeModifier(composer, paddedRow);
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
            NodeHelpers.setNodeValue(composer, rowPolicy, setMeasurePolicy);
            NodeHelpers.setNodeValue(composer, rowLocalMap, setLocalMap);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                KeyHashes.setKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            NodeHelpers.setNodeValue(composer, rowModifier, setModifier);
            AppInfoRC appInfo = this.$appInfo;
            // The icon is sized 24, and its loading state is drawn by LoadStateContent in mode 1.
            BundleViews.appIcon(appInfo.getAppIcon(), SizeModifiers.size(modifier$default, 24), null,
                    ComposableLambdas.composableLambda(composer, -1809580601, new LoadStateContent(appInfo, 1)), composer, 3120, 4);
            TextComposable.text(appInfo.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composerImpl.consume(TypographyLocals.localTypography)).titleStyle, composer, 0, 0, 65534);
            // Closes the header row node; the column stays open until the final end(true).
            composerImpl.end(true);

            Modifier pagerModifier = SizeModifiers.height(fillWidth, 200);
            Context context = this.$context;
            ComposableLambda pagerContent = ComposableLambdas.composableLambda(composer, -1916041129, new AppPagerContent(this.$apps, context, pagerState, 0));
            // The pager draws each page with AppPagerContent in mode 0, which is also given this
            // card's pager state and context.
            PagerHelpers.pager(pagerState, pagerModifier, null, null, 0, 0.0F, null, null, false, false, null, null, null, pagerContent, composer, 48, 3072, 8188);

            // Button row
            RowMeasurePolicy buttonRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowArrangement, centerVertically, composer, 54);
            int buttonKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap buttonLocalMap = composerImpl.currentLocalMap();
            Modifier buttonRowModifier = NodeHelpers.materializeModifier(composer, fillWidth);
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
            NodeHelpers.setNodeValue(composer, buttonRowPolicy, setMeasurePolicy);
            NodeHelpers.setNodeValue(composer, buttonLocalMap, setLocalMap);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), buttonKeyHash)) {
                KeyHashes.setKeyHash(buttonKeyHash, composerImpl, buttonKeyHash, setKeyHash);
            }
            NodeHelpers.setNodeValue(composer, buttonRowModifier, setModifier);
            boolean showLaunchButton = this.$showLaunchButton;
            // There are three branches, each under its own replace-group key so that switching
            // between them on recomposition does not misalign slots. No launch flag gives a
            // StoreLinkAction mode 0 button. The launch flag with another app's package gives a
            // mode 1 button. The launch flag with the running app's own package gives no button.
            if (!showLaunchButton) {
                composerImpl.startReplaceGroup(-1556915949);
                BundleViews.button(new StoreLinkAction(context, appInfo, 0), null, false, null, null, null, null, null, null, ThemeTypeKeys.keyThirteen,
                        composer, 805306368, 510);
                LayoutHelpers.spacer(SizeModifiers.width(modifier$default, spacing), composer);
            } else if (showLaunchButton && !Checks.areEqual(appInfo.getPackageName(), context.getPackageName())) {
                composerImpl.startReplaceGroup(-1556915478);
                BundleViews.button(new StoreLinkAction(context, appInfo, 1), null, false, null, null, null, null, null, null, ThemeTypeKeys.keyFourteen,
                        composer, 805306368, 510);
                LayoutHelpers.spacer(SizeModifiers.width(modifier$default, spacing), composer);
            } else {
                composerImpl.startReplaceGroup(-1556915172);
            }
            // Closes whichever replace group the branch opened; every branch opens exactly one.
            composerImpl.end(false);
            SplashIndexState dismissState = this.$dismissState;
            boolean changed = composerImpl.changed(dismissState);
            Object remembered = composerImpl.rememberedValue();
            // The dismiss callback is rebuilt only when dismissState changed or nothing is
            // remembered yet (the EMPTY sentinel); otherwise the remembered callback is reused, so
            // the button keeps the same function object across recompositions.
            BundleViews.button((Function0) (changed || remembered == ComposerSentinels.EMPTY ? Helpers.rememberCallback(dismissState, 11, composerImpl) : remembered), null, false, null,
                    null, null, null, null, null, ThemeTypeKeys.keyFifteen, composer, 805306368, 510);
            // Closes the button row node.
            composerImpl.end(true);
            // Closes the outer column node opened at the start.
            composerImpl.end(true);
        }
        // The result is always Unit, whether the group was skipped or composed.
        return Unit.INSTANCE;
    }
}
