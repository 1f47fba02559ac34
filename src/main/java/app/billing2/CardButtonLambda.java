/*
 * Supplies one of two composable bodies, chosen by kind, each called with a scope receiver, a
 * composer and a boxed changed-flags integer. Kind 0 lays out a column in a card and splits the
 * options into pages of four. It shows those pages in a horizontal pager rendered through
 * SkuPageLambda, and adds a page indicator only when there is more than one page. Kind 1 fills a
 * button row with a progress indicator or an icon, depending on selected, and then calls the
 * wrapped content lambda. Both paths return the shared unit value and can skip their work when the
 * flags and the composer allow it.
 */
package app.billing2;

import actions.IndexedAction;
import alignment.Alignments;
import androidx.compose.foundation.layout.FillElement;
import checks.Preconditions;
import collections.ListUtils;
import composable.ComposableBlock;
import composable.ComposableBlocks;
import core.UnitValue;
import factory.NodeFactory;
import functions.TernaryFunction;
import icons.AppIcons;
import java.util.ArrayList;
import java.util.List;
import keys.KeyHashUpdater;
import kit.PagerViews;
import kit.TaskScope;
import lambda.LambdaBase;
import layout.Arrangements;
import layout.ColumnContentScope;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.RowContentScope;
import markers.ComposerMarkers;
import material.ColorSchemeLocals;
import material.IconViews;
import material.Palette;
import material.ProgressIndicators;
import node.UiNodeCompanion;
import pager.DefaultPagerState;
import pager.PageCountLambda;
import pager.PagerStates;
import remembering.RememberSupport;
import runtime.CompositionLocalKey;
import runtime.LocalsMap;
import runtime.NodeApplier;
import runtime.ScopeHolder;
import runtime.UiComposer;
import runtime.UiComposerImpl;
import scoping.ScopeFactory;
import setters.KeyHashSetter;
import ui.BaseModifier;
import ui.UiModifier;

public final class CardButtonLambda extends LambdaBase implements TernaryFunction {
    // 0: card content with the options paged in groups of four, 1: button content
    public final int kind;
    /**
     * Holds the option list for kind 0 and the inner content lambda for kind 1. Each branch casts
     * it back to the type that its constructor stored.
     */
    public final Object content;
    /**
     * For kind 1, true chooses the progress indicator over the icon. Kind 0 only forwards it to
     * SkuPageLambda.
     */
    public final boolean selected;
    /**
     * Changed-flag bits from the enclosing call. Kind 0 forwards them to SkuPageLambda, and kind 1
     * moves bits 13 to 15 down to bits 4 to 6 for the content call.
     */
    public final int changedFlags;

    /**
     * Builds the button variant (kind 1) around an inner content lambda.
     */
    public CardButtonLambda(boolean selected, TernaryFunction content, int changedFlags) {
        super(3);
        this.kind = 1;
        this.selected = selected;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        UnitValue unit = UnitValue.INSTANCE;
        BaseModifier base = BaseModifier.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    ColumnContentScope card = (ColumnContentScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Preconditions.checkParameterNotNull(card, "$this$OutlinedCard");
                    // Mask 81 keeps bits 0, 4 and 6. Only the value 16 (bit 4 alone) allows
                    // skipping, and only while the composer reports that it is skipping.
                    if ((changed & 81) == 16) {
                        UiComposerImpl composerImpl = (UiComposerImpl) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    float spacing = 12;
                    UiModifier columnModifier = androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.layout.a_2.m(fillWidth, spacing), 0.0F, 20, 0.0F, 16, 5);
                    // Kind 0 stored the option list in content, so this cast matches the
                    // constructor at the end of the class.
                    List options = (List) this.content;
                    ColumnPolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    // The key hash and the locals are captured here and written into the node
                    // after it is created or reused.
                    int keyHash = composerImpl.compoundKeyHash;
                    LocalsMap locals = composerImpl.currentLocals();
                    UiModifier materialized = com.bumptech.glide.c_2.e0(composer, columnModifier);
                    NodeFactory factory = UiNodeCompanion.constructor;
                    // The node calls below need the applier to be a NodeApplier.
                    if (!(composerImpl.applier instanceof NodeApplier)) {
                        com.bumptech.glide.c_2.X();
                        throw null;
                    }
                    // A new column node is created only while inserting. On recomposition the
                    // existing node is reused instead, and the endGroup(true) call near the end
                    // closes it.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    com.bumptech.glide.c_2.t0(composer, measurePolicy, UiNodeCompanion.setMeasurePolicy);
                    com.bumptech.glide.c_2.t0(composer, locals, UiNodeCompanion.setLocals);
                    KeyHashSetter setKeyHash = UiNodeCompanion.setKeyHash;
                    // The key hash is written only on insert or when it differs from the
                    // remembered value, so an unchanged hash causes no update.
                    if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        KeyHashUpdater.apply(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    com.bumptech.glide.c_2.t0(composer, materialized, UiNodeCompanion.setModifier);
                    // The task scope is created once. The EMPTY marker means nothing is remembered
                    // yet, so a new holder is made and stored, and later passes reuse the stored
                    // holder's scope.
                    Object remembered = composerImpl.rememberedValue();
                    TaskScope scope = ((ScopeHolder) (remembered == ComposerMarkers.EMPTY
                            ? RememberSupport.rememberScopeHolder(ScopeFactory.create(composer), composerImpl)
                            : remembered)).scope;
                    Preconditions.checkParameterNotNull(options, "<this>");
                    // Takes windows of four, starting every fourth option, so pages never overlap.
                    // With eight options, the pages start at options 0 and 4.
                    ArrayList pages = ListUtils.windowed(options, 4, 4);
                    // The pager starts at page 0 and gets its page count through a lambda built
                    // over pages.
                    DefaultPagerState pagerState = PagerStates.remember(0, new PageCountLambda(1, pages), composer, 3);
                    // The page content is remembered under a fixed key. Each page is rendered
                    // through SkuPageLambda, which also receives the full list, selected and
                    // changedFlags.
                    ComposableBlock pageContent = ComposableBlocks.remember(composer, 1652767496,
                            new SkuPageLambda(pages, options, this.selected, this.changedFlags));
                    PagerViews.horizontalPager(pagerState, null, null, null, 0, 0.0F, null, null, false, false, null, null,
                            null, pageContent, composer, 0, 3072, 8190);
                    // This group wraps the optional indicator, so the group structure stays the
                    // same whether or not the indicator is emitted.
                    composerImpl.startGroup(1964710028);
                    // Eight options give two pages and show the indicator row. Four or fewer
                    // options give at most one page, so nothing appears below the pager.
                    if (pages.size() > 1) {
                        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(base, 36), composer);
                        int pageCount = pages.size();
                        CompositionLocalKey colorSchemeKey = ColorSchemeLocals.colorScheme;
                        // The indicator receives the page count, the pager state, and the primary
                        // and secondary colors read from the color scheme local. The IndexedAction
                        // holds the pager state, the pages and the remembered scope.
                        com.bumptech.glide.d_2.l(fillWidth, pageCount, pagerState, 8, 0.0F, spacing,
                                ((Palette) composerImpl.consume(colorSchemeKey)).primary,
                                ((Palette) composerImpl.consume(colorSchemeKey)).secondary, null, null,
                                new IndexedAction(pagerState, pages, scope, 11), composer, 199686, 0, 784);
                    }
                    composerImpl.endGroup(false);
                    // Closes the column node, so it must come after the indicator group's end
                    // call.
                    composerImpl.endGroup(true);
                    return unit;
                }
            default:
                {
                    RowContentScope button = (RowContentScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Preconditions.checkParameterNotNull(button, "$this$Button");
                    // When the caller supplied no state for the receiver (bits 1 to 3 clear), the
                    // composer is asked: 2 means unchanged and 4 means changed.
                    if ((changed & 14) == 0) {
                        changed |= !((UiComposerImpl) composer).changed(button) ? 2 : 4;
                    }
                    // Mask 91 keeps bits 0, 1, 3, 4 and 6, and the value 18 means only bits 1 and
                    // 4 are set. Example: changed = 16 with an unchanged receiver becomes 18
                    // above, so the body may skip.
                    if ((changed & 91) == 18) {
                        UiComposerImpl composerImpl = (UiComposerImpl) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    // The two branches use different group keys, so the progress indicator and the
                    // icon sit in separate groups.
                    if (this.selected) {
                        composerImpl.startGroup(2076188632);
                        ProgressIndicators.circular(androidx.compose.foundation.layout.c_2.j(base, 20), 0L, 0.0f, 0L, 0,
                                composerImpl, 6, 30);
                    } else {
                        composerImpl.startGroup(2076188728);
                        IconViews.icon(AppIcons.buttonIcon(), null, androidx.compose.foundation.layout.c_2.j(base, 20), 0L,
                                composerImpl, 432, 8);
                    }
                    composerImpl.endGroup(false);
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.n(base, 12), composer);
                    ((TernaryFunction) this.content).invoke(button, composer, (changed & 14) | (this.changedFlags >> 9 & 112));
                    return unit;
                }
        }
    }

    /**
     * Builds the card variant (kind 0) with the full option list.
     */
    public CardButtonLambda(int changedFlags, ArrayList options, boolean selected) {
        super(3);
        this.kind = 0;
        this.content = options;
        this.selected = selected;
        this.changedFlags = changedFlags;
    }
}
