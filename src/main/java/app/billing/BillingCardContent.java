/*
 * Draws the body of a card, with two variants chosen by the constructor used. Variant 0 builds a
 * column holding a title with a newspaper icon, explanatory text and a row with a subscribe
 * control; that control's enabled state comes from expanded and an attempt counter in state.
 * Variant 1 builds a column holding an underlined headline, an optional support pack section and a
 * centered control wired to a remembered reset action. Both emit layout nodes by hand through
 * ComposerImpl, starting or reusing a node, applying measure policy, locals, key hash and
 * modifier, and closing nodes with end(true) in reverse order. invokeWith3 unpacks scope, composer
 * and change bits and delegates to cardContent.
 */
package app.billing;

import androidx.compose.foundation.layout.FillElement;

import app.ads.AdCallback;
import app.billing.support.AppsComposableSingletons;
import app.billing.support.ResetFlagAction;
import app.donation.PurchaseSyncManager;
import kotlin.jvm.functions.Function0;
import app.function.Function3;
import app.ijp.billing_library.viewModel.BillingLibraryActivityViewModel;
import app.safety.TextStyle;
import app.ui.compose.Arrangement;
import app.ui.compose.BoxLayouts;
import app.ui.compose.ColumnScope;
import app.ui.compose.HorizontalArrangement;
import app.ui.compose.MeasurePolicyResult;
import app.ui.compose.RowLayouts;
import app.ui.compose.RowMeasurePolicy;
import app.ui.compose.SpacedArrangement;

import java.util.ArrayList;

import async.CoroutineScope;
import base.AndroidUtils;
import base.Lambda;
import checks.Checks;
import collections.FloatListUtils;
import color.ColorValue;
import color.SolidColor;
import composables.ComposableLambdas;
import animation.ComposeSkipper;
import core.Unit;
import icons.IconCache;
import markers.EmptyMarker;
import material.LocalTypographyKey;
import material.TextComponent;
import material.Typography;
import node.ComposeNodeHolder;
import node.ComposeNodeSetters;
import path.PathBuilder;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.SlotTableRef;
import runtime.SplashIndexState;
import setters.ComposeSetter;
import style.TextDecoration;
import supportui.SupportPackViews;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.VerticalAlignment;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.NodeFactory;
import vector.VectorDefaults;

import you.R;

/**
 * model and extra are typed Object because variant 0 stores a CoroutineScope and a NewsletterPanel
 * there, while variant 1 stores a BillingLibraryActivityViewModel and a PurchaseSyncManager;
 * cardContent casts them back according to variant.
 */
public final class BillingCardContent extends Lambda implements Function3 {
    /**
     * 0 selects the newsletter card; cardContent treats every other value as the support pack
     * card.
     */
    public final int variant;
    public final boolean checked;
    public final boolean expanded;
    public final Object model;
    /**
     * Variant 0 reads this as a Number attempt count, and both variants hand it to the actions
     * they create.
     */
    public final SplashIndexState state;
    public final Object extra;

    /**
     * super(3) declares three parameters, matching the three arguments unpacked in invokeWith3.
     */
    public BillingCardContent(boolean expanded, SplashIndexState state, CoroutineScope scope, boolean checked, NewsletterPanel owner) {
        super(3);
        this.variant = 0;
        this.expanded = expanded;
        this.state = state;
        this.model = scope;
        this.checked = checked;
        this.extra = owner;
    }

    /**
     * The parameter order differs from the newsletter constructor, so the two constructors are
     * told apart by their parameter types.
     */
    public BillingCardContent(BillingLibraryActivityViewModel model, boolean expanded, boolean checked, PurchaseSyncManager extra, SplashIndexState state) {
        super(3);
        this.variant = 1;
        this.model = model;
        this.expanded = expanded;
        this.checked = checked;
        this.extra = extra;
        this.state = state;
    }

    /**
     * Copies all fields into locals first and then branches on variant; each branch returns only
     * after closing every node it opened.
     */
    public final void cardContent(ColumnScope scope, Composer composer, int changed) {
        HorizontalAlignment startAlignment = AdCallback.start;
        boolean checked = this.checked;
        SplashIndexState state = this.state;
        int variant = this.variant;
        boolean expanded = this.expanded;
        Object extra = this.extra;
        Object model = this.model;
        switch (variant) {
            case 0: {
                // Fails fast if the receiver scope is null.
                Checks.checkNotNullParameter(scope, "$this$Card");
                // 0x51 masks bits 0, 4 and 6. A result of 16 means only bit 4 is set among them,
                // and if the composer is also skipping, the whole group is skipped and nothing is
                // emitted.
                if ((changed & 0x51) == 16) {
                    ComposerImpl skippingComposer = (ComposerImpl) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return;
                    }
                }
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                // The same 12 is passed with fillElement to build the card's modifier and to
                // spacedBy as the gap between children.
                float spacing = 12;
                Modifier paddedModifier = androidx.compose.foundation.layout.a_2.m(fillElement, spacing);
                HorizontalArrangement startArrangement = Arrangement.start;
                SpacedArrangement spacedArrangement = Arrangement.spacedBy(spacing);
                CoroutineScope coroutineScope = (CoroutineScope) model;
                NewsletterPanel panel = (NewsletterPanel) extra;
                // Column children are spaced 12 apart and aligned to the start edge.
                MeasurePolicyResult columnPolicy = BoxLayouts.columnMeasurePolicy(spacedArrangement, startAlignment, composer, 6);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The key hash and composition locals are captured here and written to the node
                // once it has been created or reused.
                int keyHash = composerImpl.compoundKeyHash;
                SlotTableRef locals = composerImpl.currentCompositionLocalMap();
                Modifier materializedModifier = com.bumptech.glide.c_2.e0(composer, paddedModifier);
                ComposeNodeHolder.companion.getClass();
                NodeFactory setNode = ComposeNodeSetters.nodeFactory;
                // This check result is reused for the row node below instead of being tested
                // again.
                boolean validApplier = composerImpl.applier instanceof Applier;
                if (!validApplier) {
                    com.bumptech.glide.c_2.X();
                    throw null;
                }
                // When the composer is inserting, a new node is created from the factory;
                // otherwise the existing node is reused and the setters below update it.
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(setNode);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                com.bumptech.glide.c_2.t0(composer, columnPolicy, setMeasurePolicy);
                ComposeSetter setLocals = ComposeNodeSetters.setCompositionLocals;
                com.bumptech.glide.c_2.t0(composer, locals, setLocals);
                ComposeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                ComposerImpl nodeComposer = (ComposerImpl) composer;
                // The composite key hash is applied only when inserting or when the remembered
                // value differs, so a reused node with an unchanged hash is left as it is.
                if (nodeComposer.inserting || !Checks.areEqual(nodeComposer.rememberedValue(), keyHash)) {
                    ComposeSkipper.applyCompositeKeyHash(keyHash, nodeComposer, keyHash, setKeyHash);
                }
                ComposeSetter setModifier = ComposeNodeSetters.setModifier;
                com.bumptech.glide.c_2.t0(composer, materializedModifier, setModifier);
                String title = AndroidUtils.stringResource(R.string.newsletter_subscription, composer);
                // The newspaper vector is built once and stored in IconCache, so later
                // compositions reuse it instead of rebuilding the path.
                ImageVector icon = IconCache.newspaper;
                if (icon == null) {
                    // The four 24 values give a 24 by 24 size and viewport, and the path below
                    // uses a solid black fill.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Newspaper", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidColor fill = new SolidColor(ColorValue.black);
                    PathBuilder pathBuilder = new PathBuilder(4);
                    // Outer outline: a zigzag top edge runs from x 22 to x 2, alternating between
                    // y 3 and y 4.67. For example, (22,3) plus relative (-1.67,1.67) gives
                    // (20.33,4.67). The edge then drops 16 to y 19, turns rounded bottom corners
                    // and goes back up to y 3.
                    pathBuilder.moveTo(22.0F, 3.0F);
                    pathBuilder.lineToRelative(-1.67F, 1.67F);
                    pathBuilder.lineTo(18.67F, 3.0F);
                    pathBuilder.lineTo(17.0F, 4.67F);
                    pathBuilder.lineTo(15.33F, 3.0F);
                    pathBuilder.lineToRelative(-1.66F, 1.67F);
                    pathBuilder.lineTo(12.0F, 3.0F);
                    pathBuilder.lineToRelative(-1.67F, 1.67F);
                    pathBuilder.lineTo(8.67F, 3.0F);
                    pathBuilder.lineTo(7.0F, 4.67F);
                    pathBuilder.lineTo(5.33F, 3.0F);
                    pathBuilder.lineTo(3.67F, 4.67F);
                    pathBuilder.lineTo(2.0F, 3.0F);
                    pathBuilder.verticalLineToRelative(16.0F);
                    pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    pathBuilder.lineToRelative(16.0F, 0.0F);
                    pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    pathBuilder.verticalLineTo(3.0F);
                    pathBuilder.close();
                    // Left block: from (11,19) to (4,19), up 6 to (4,13), right 7 to (11,13), then
                    // back to y 19, forming a 7 by 6 rectangle.
                    pathBuilder.moveTo(11.0F, 19.0F);
                    pathBuilder.horizontalLineTo(4.0F);
                    pathBuilder.verticalLineToRelative(-6.0F);
                    pathBuilder.horizontalLineToRelative(7.0F);
                    pathBuilder.verticalLineTo(19.0F);
                    pathBuilder.close();
                    // Two right-hand bars, each 7 wide and 2 tall, span x 13 to 20 at y 17 to 19
                    // and at y 13 to 15.
                    pathBuilder.moveTo(20.0F, 19.0F);
                    pathBuilder.horizontalLineToRelative(-7.0F);
                    pathBuilder.verticalLineToRelative(-2.0F);
                    pathBuilder.horizontalLineToRelative(7.0F);
                    pathBuilder.verticalLineTo(19.0F);
                    pathBuilder.close();
                    pathBuilder.moveTo(20.0F, 15.0F);
                    pathBuilder.horizontalLineToRelative(-7.0F);
                    pathBuilder.verticalLineToRelative(-2.0F);
                    pathBuilder.horizontalLineToRelative(7.0F);
                    pathBuilder.verticalLineTo(15.0F);
                    pathBuilder.close();
                    // A top band spans the full inner width, x 4 to 20 and y 8 to 11.
                    pathBuilder.moveTo(20.0F, 11.0F);
                    pathBuilder.horizontalLineTo(4.0F);
                    pathBuilder.verticalLineTo(8.0F);
                    pathBuilder.horizontalLineToRelative(16.0F);
                    pathBuilder.verticalLineTo(11.0F);
                    pathBuilder.close();
                    // All path nodes collected above are added as one filled path.
                    ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, fill);
                    icon = IconCache.newspaper = builder.build();
                }
                // The title string and the cached icon are passed together.
                com.bumptech.glide.d_2.e(null, title, icon, composer, 0, 1);
                // The body text uses bodyStyle from the Typography read out of the current
                // composition.
                TextComponent.text(AndroidUtils.stringResource(R.string.newsletter_connect_dialog_text, composer), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, ((Typography) nodeComposer.consume(LocalTypographyKey.local)).bodyStyle, composer, 0, 0, 65534);
                VerticalAlignment centerVertically = AdCallback.centerVertically;
                // Row children are spread with spaceBetween and centered vertically; the row's
                // modifier is built from fillElement alone, without the 12 used for the column.
                RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangement.spaceBetween, centerVertically, composer, 54);
                int rowKeyHash = composerImpl.compoundKeyHash;
                SlotTableRef rowLocals = composerImpl.currentCompositionLocalMap();
                Modifier rowModifier = com.bumptech.glide.c_2.e0(composer, fillElement);
                // Reuses the applier check result from the column node.
                if (!validApplier) {
                    com.bumptech.glide.c_2.X();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(setNode);
                } else {
                    composerImpl.useNode();
                }
                com.bumptech.glide.c_2.t0(composer, rowPolicy, setMeasurePolicy);
                com.bumptech.glide.c_2.t0(composer, rowLocals, setLocals);
                if (nodeComposer.inserting || !Checks.areEqual(nodeComposer.rememberedValue(), rowKeyHash)) {
                    ComposeSkipper.applyCompositeKeyHash(rowKeyHash, nodeComposer, rowKeyHash, setKeyHash);
                }
                com.bumptech.glide.c_2.t0(composer, rowModifier, setModifier);
                // The button is enabled only while collapsed and fewer than 5 attempts were made
                boolean enabled = !expanded && ((Number) state.getValue()).intValue() < 5;
                boolean isChecked = checked;
                // The click action captures the scope, state, checked flag and panel. The content
                // lambda gets expanded and checked, so its content follows the same flags that
                // drive enabled.
                com.bumptech.glide.d_2.d(new SubscribeClickAction(coroutineScope, state, isChecked, panel), null, enabled, null, null, null, null, null,
                        null, ComposableLambdas.composableLambda(composer, -1104288358, new SubscribeButtonContent(expanded, isChecked)), composer, 805306368, 506);
                // The two end(true) calls close the row node and then the outer column node, in
                // reverse order of opening.
                composerImpl.end(true);
                composerImpl.end(true);
                return;
            }
            default: {
                Checks.checkNotNullParameter(scope, "$this$Card");
                // Uses the same skip test as the newsletter branch.
                if ((changed & 0x51) == 16) {
                    ComposerImpl skippingComposer = (ComposerImpl) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return;
                    }
                }
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                // Here 16 goes into the modifier with fillElement and 20 into spacedBy, instead of
                // the single shared 12 of the newsletter card.
                Modifier paddedModifier = androidx.compose.foundation.layout.a_2.m(fillElement, 16);
                HorizontalArrangement startArrangement = Arrangement.start;
                SpacedArrangement spacedArrangement = Arrangement.spacedBy(20);
                BillingLibraryActivityViewModel viewModel = (BillingLibraryActivityViewModel) model;
                PurchaseSyncManager syncManager = (PurchaseSyncManager) extra;
                MeasurePolicyResult columnPolicy = BoxLayouts.columnMeasurePolicy(spacedArrangement, startAlignment, composer, 6);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int keyHash = composerImpl.compoundKeyHash;
                SlotTableRef locals = composerImpl.currentCompositionLocalMap();
                Modifier materializedModifier = com.bumptech.glide.c_2.e0(composer, paddedModifier);
                ComposeNodeHolder.companion.getClass();
                NodeFactory setNode = ComposeNodeSetters.nodeFactory;
                boolean validApplier = composerImpl.applier instanceof Applier;
                if (!validApplier) {
                    com.bumptech.glide.c_2.X();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(setNode);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                com.bumptech.glide.c_2.t0(composer, columnPolicy, setMeasurePolicy);
                ComposeSetter setLocals = ComposeNodeSetters.setCompositionLocals;
                com.bumptech.glide.c_2.t0(composer, locals, setLocals);
                ComposeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                ComposerImpl nodeComposer = (ComposerImpl) composer;
                if (nodeComposer.inserting || !Checks.areEqual(nodeComposer.rememberedValue(), keyHash)) {
                    ComposeSkipper.applyCompositeKeyHash(keyHash, nodeComposer, keyHash, setKeyHash);
                }
                ComposeSetter setModifier = ComposeNodeSetters.setModifier;
                com.bumptech.glide.c_2.t0(composer, materializedModifier, setModifier);
                // The fixed headline text is drawn with a copy of headlineStyle that adds
                // underline decoration.
                TextComponent.text("SUPPORT DEV PACK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copy(16777211, 0L, 0L, 0L, 0L, null, ((Typography) nodeComposer.consume(LocalTypographyKey.local)).headlineStyle, null, null, TextDecoration.underline,
                        null), composer, 6, 0, 65534);
                // A replaceable group wraps the conditional section so its slots stay apart from
                // the content that follows; end(false) below must close it.
                composerImpl.startReplaceGroup(-1807691618);
                EmptyMarker empty = FloatListUtils.empty;
                // When viewModel is null, the section is left out, but the group still opens and
                // closes.
                if (viewModel != null) {
                    Boolean isExpanded = expanded;
                    Boolean isChecked = checked;
                    // A new ResetFlagAction(state, 1) is stored when state changed or the slot
                    // still holds the empty marker. Otherwise the stored instance is reused, so
                    // the callback keeps its identity across recompositions.
                    boolean stateChanged = composerImpl.changed(state);
                    Object remembered = composerImpl.rememberedValue();
                    if (stateChanged || remembered == empty) {
                        remembered = new ResetFlagAction(state, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The section gets fillElement, both flags boxed, the sync manager, the view
                    // model and the remembered callback.
                    SupportPackViews.supportPackSection(fillElement, isExpanded, isChecked, syncManager, viewModel, (Function0) remembered, composer, 36870, 0);
                }
                composerImpl.end(false);
                HorizontalAlignment centerHorizontally = AdCallback.centerHorizontally;
                // Inner column children are 8 apart and centered horizontally; the modifier is
                // built from fillElement alone.
                MeasurePolicyResult buttonPolicy = BoxLayouts.columnMeasurePolicy(Arrangement.spacedBy(8), centerHorizontally, composer, 54);
                int buttonKeyHash = composerImpl.compoundKeyHash;
                SlotTableRef buttonLocals = composerImpl.currentCompositionLocalMap();
                Modifier buttonModifier = com.bumptech.glide.c_2.e0(composer, fillElement);
                if (!validApplier) {
                    com.bumptech.glide.c_2.X();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(setNode);
                } else {
                    composerImpl.useNode();
                }
                com.bumptech.glide.c_2.t0(composer, buttonPolicy, setMeasurePolicy);
                com.bumptech.glide.c_2.t0(composer, buttonLocals, setLocals);
                if (nodeComposer.inserting || !Checks.areEqual(nodeComposer.rememberedValue(), buttonKeyHash)) {
                    ComposeSkipper.applyCompositeKeyHash(buttonKeyHash, nodeComposer, buttonKeyHash, setKeyHash);
                }
                com.bumptech.glide.c_2.t0(composer, buttonModifier, setModifier);
                // This second remembered slot holds ResetFlagAction(state, 0). Remembered slots
                // are positional, so this call must keep its place relative to the other reads.
                boolean stateChanged = composerImpl.changed(state);
                Object remembered = composerImpl.rememberedValue();
                if (stateChanged || remembered == empty) {
                    remembered = new ResetFlagAction(state, 0);
                    composerImpl.updateRememberedValue(remembered);
                }
                // The content is the shared AppsComposableSingletons.buttonContent lambda instead
                // of one built on each call.
                com.bumptech.glide.d_2.w((Function0) remembered, null, false, null, null, null, null, null, null, AppsComposableSingletons.buttonContent, composer,
                        805306368, 510);
                // Closes the inner centered column and then the outer column.
                composerImpl.end(true);
                composerImpl.end(true);
                return;
            }
        }
    }

    @Override
    public final Object invokeWith3(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                cardContent((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                cardContent((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }
}
