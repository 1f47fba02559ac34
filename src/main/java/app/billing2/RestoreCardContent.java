/*
 * Fills an elevated card's column scope. When the call cannot be skipped, invoke emits a column
 * node holding two children: a body-styled text from restore_card_bottom_sheet_text, then a lazy
 * column whose content lambda carries the sheet state, the purchase manager and the context. The
 * node setup keeps the same order as in LoadStateContent: start, create or reuse, set properties,
 * emit children, end(true).
 */
package app.billing2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import alignment.Alignments;
import app.billing.PurchaseManager;
import checks.Intrinsics;
import common.AndroidUtils;
import common.Lambda;
import core.Unit;
import functions.Function3;
import helpers.KeyHashHelper;
import lambdas.ContentLambda;
import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.VerticalArrangement;
import lazy.LazyLists;
import material.TextComposables;
import material.Typographies;
import material.Typography;
import measure.CompositeKeyHashSetter;
import node.UiNodeSetters;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.PersistentCompositionLocalMap;
import sheet.SheetState;
import uicore.Modifier;
import vector.NodeFactory;

import you.R;

/**
 * Keeps only the three values that are handed on to the list content. A new ContentLambda is built
 * from them on each composition that is not skipped.
 */
public final class RestoreCardContent extends Lambda implements Function3 {
    /**
     * Forwarded to the list content lambda; not read here.
     */
    public final SheetState sheetState;
    /**
     * Forwarded to the list content lambda together with the sheet state.
     */
    public final PurchaseManager restoreAction;
    /**
     * Forwarded to the list content lambda; not read in this method.
     */
    public final Context context;

    public RestoreCardContent(SheetState sheet, PurchaseManager purchaseManager, Context context) {
        super(3);
        this.sheetState = sheet;
        this.restoreAction = purchaseManager;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope elevatedCard = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // Change flags from the caller, read only by the skip check below.
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(elevatedCard, "$this$ElevatedCard");
        // Nothing changed: let the composer skip this group
        if ((changed & 81) == 16) {
            ComposerImpl skippingComposer = (ComposerImpl) composer;
            if (skippingComposer.getSkipping()) {
                skippingComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The same fill element is the base of the column's modifier and the modifier of the lazy
        // column.
        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
        Modifier paddedModifier = androidx.compose.foundation.layout.a_2.m(fillElement, 12);
        VerticalArrangement topArrangement = Arrangements.top;
        // 8 sets both the column's spacing and the lazy column's spacing, so the text sits apart
        // from the list by the same amount as the list items sit apart from each other.
        float padding = 8;
        ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(padding), Alignments.columnAlignment, composer, 6);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int keyHash = composerImpl.compoundKeyHash;
        PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
        // Built through c_2.e0 from the modifier based on 12, before the node is started.
        Modifier modifier = com.bumptech.glide.c_2.e0(composer, paddedModifier);
        NodeFactory nodeFactory = UiNodeSetters.nodeFactory;
        if (!(composerImpl.applier instanceof Applier)) {
            com.bumptech.glide.c_2.X();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        com.bumptech.glide.c_2.t0(composer, measurePolicy, UiNodeSetters.setMeasurePolicy);
        com.bumptech.glide.c_2.t0(composer, localMap, UiNodeSetters.setLocalMap);
        CompositeKeyHashSetter keyHashSetter = UiNodeSetters.setCompositeKeyHash;
        ComposerImpl currentComposer = (ComposerImpl) composer;
        // Skips the key hash update when not inserting and the remembered value already equals
        // keyHash.
        if (currentComposer.inserting || !Intrinsics.areEqual(currentComposer.rememberedValue(), Integer.valueOf(keyHash))) {
            KeyHashHelper.updateKeyHash(keyHash, currentComposer, keyHash, keyHashSetter);
        }
        com.bumptech.glide.c_2.t0(composer, modifier, UiNodeSetters.setModifier);
        // The text shows the localized string in the body style of the current Typography.
        TextComposables.text(AndroidUtils.stringResource(R.string.restore_card_bottom_sheet_text, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) currentComposer.consume(Typographies.localTypography)).bodyStyle, composer, 0, 0, 65534);
        // A new ContentLambda is created on every pass that is not skipped, carrying the three
        // fields.
        LazyLists.lazyColumn(fillElement, null, null, false, Arrangements.spacedBy(padding), null, null, false, new ContentLambda(this.sheetState, this.restoreAction, this.context, 23), composer, 24582, 238);
        // Closes the column node. No group is started in this method, so this is its only end
        // call.
        composerImpl.end(true);
        return Unit.INSTANCE;
    }
}
