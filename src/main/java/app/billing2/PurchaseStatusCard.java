/*
 * Renders the contents of a purchase status card, choosing one of two layouts by variant. Both
 * layouts build a padded column with a title and an inner column. When purchased is true, the
 * inner column shows a message, a divider and a row with two buttons: the first is bound to a
 * StateAction remembered over state, the second to onClick. Otherwise it shows a message, a
 * divider and a row holding a weighted element and a single onClick button. Variant 0 takes its
 * strings from resources and its contents from PurchaseComposableSingletons; any other variant
 * uses fixed English strings and AppsComposableSingletons.
 */
package app.billing2;

import androidx.compose.foundation.layout.FillElement;

import material.TextKit;

import you.R;

public final class PurchaseStatusCard extends support.LambdaBase implements functions.Fn3 {
    /**
     * A value of 0 selects the resource-backed layout; every other value selects the
     * literal-string layout.
     */
    public final int variant;

    /**
     * Chooses between the branch with a remembered StateAction and two buttons, and the branch
     * with a single onClick button.
     */
    public final boolean purchased;
    /**
     * Checked with hasChanged on each render of the purchased branch; a change makes a new action
     * for the primary button.
     */
    public final runtime.MutableValue state;
    public final functions.Fn0 onClick;
    /**
     * Only the bits that feed the onClick buttons' flag words are read from it: after a shift of
     * 12 in variant 0 and a shift of 9 otherwise.
     */
    public final int changed;

    public PurchaseStatusCard(boolean purchased, runtime.MutableValue state, functions.Fn0 onClick, int changed, int variant) {
        super(3);
        this.variant = variant;
        this.purchased = purchased;
        this.state = state;
        this.onClick = onClick;
        this.changed = changed;
    }

    public final void renderCard(layout.ColumnContent scope, runtime.ComposerApi composer, int i) {
        if (this.variant == 0) {
            checks.Checks.checkParam(scope, "$this$Card");
            // The card is emitted unless the flags masked with 0x51 equal 16 and the composer is
            // skipping. For example, i = 81 masks to 81 and renders, while i = 16 on a skipping
            // composer goes to skipToEnd.
            if ((i & 0x51) != 16 || !((runtime.ComposerCore) composer).isSkipping()) {
                ui.EmptyModifier emptyModifier = ui.EmptyModifier.INSTANCE;
                // fillElement is reused as the modifier of the inner column, the divider and the
                // row. Only the outer column gets it with padding 12, and the same padding also
                // feeds the element emitted after the branch.
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                float padding = 12;
                ui.UiModifier paddedModifier = androidx.compose.foundation.layout.a_2.m(fillElement, padding);
                layout.VerticalArrangement topArrangement = layout.Arrangements.top;
                layout.SpacedArrangement columnSpacing = layout.Arrangements.spacedBy(20);
                ui.HorizontalAlignment outerAlignment = align.Alignments.START;

                functions.Fn0 navigateToPaywall = this.onClick;
                // The outer column spaces its children by 20, wider than the 6 used for the inner
                // column.
                layout.ColumnPolicy columnPolicy = layout.Columns.columnPolicy(columnSpacing, outerAlignment, composer, 6);
                runtime.ComposerCore impl = (runtime.ComposerCore) composer;
                // hash, locals and columnModifier are captured before startReusable, and they are
                // written to the node only after it has been created or reused.
                int hash = impl.compoundKey;
                runtime.LocalValues locals = impl.currentLocals();
                ui.UiModifier columnModifier = com.bumptech.glide.c_2.e0(composer, paddedModifier);
                node.UiNode.COMPANION.getClass();
                nodefactory.NodeConstructor constructor = node.UiNodeSetters.CONSTRUCTOR;
                // The applier type is tested once and the result is reused for each nested node. A
                // non-NodeApplier ends every such block with c_2.X and throw null.
                boolean hasApplier = impl.applier instanceof runtime.NodeApplier;
                if (!hasApplier) {
                    com.bumptech.glide.c_2.X();
                    throw null;
                }
                impl.startReusable();
                // A node is created from CONSTRUCTOR only while inserting; otherwise useNode takes
                // the node already there.
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                com.bumptech.glide.c_2.t0(composer, columnPolicy, node.UiNodeSetters.SET_MEASURE_POLICY);
                com.bumptech.glide.c_2.t0(composer, locals, node.UiNodeSetters.SET_LOCALS);
                setters.NodeSetter setHash = node.UiNodeSetters.SET_COMPOUND_HASH;
                runtime.ComposerCore hashImpl = (runtime.ComposerCore) composer;
                // The compound hash is written when inserting or when the remembered value differs
                // from the current key; equal values skip the setter.
                if (hashImpl.inserting || !checks.Checks.areEqual(hashImpl.rememberedValue(),
                    Integer.valueOf(hash))) {
                    anim.ComposeHelpers.updateCompoundHash(hash, hashImpl, hash, setHash);
                }
                com.bumptech.glide.c_2.t0(composer, columnModifier, node.UiNodeSetters.SET_MODIFIER);
                // The title comes from R.string.your_purchase and is styled with titleStyle. The
                // other variant draws the same words as a fixed string.
                com.bumptech.glide.d_2.e(null, support.ComposeUtils.resourceString(R.string.your_purchase, composer), theme.TextStyles.titleStyle(), composer, 0, 1);
                layout.SpacedArrangement arrangement = layout.Arrangements.spacedBy(6);
                ui.HorizontalAlignment innerAlignment = align.Alignments.START;
                layout.ColumnPolicy innerPolicy = layout.Columns.columnPolicy(arrangement, innerAlignment, composer, 6);
                // The inner column repeats the node steps with its own compound key, locals and
                // full-width modifier, nested inside the outer node.
                int innerHash = impl.compoundKey;
                runtime.LocalValues innerLocals = impl.currentLocals();
                ui.UiModifier innerModifier = com.bumptech.glide.c_2.e0(composer, fillElement);
                if (!hasApplier) {
                    com.bumptech.glide.c_2.X();
                    throw null;
                }
                impl.startReusable();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                com.bumptech.glide.c_2.t0(composer, innerPolicy, node.UiNodeSetters.SET_MEASURE_POLICY);
                com.bumptech.glide.c_2.t0(composer, innerLocals, node.UiNodeSetters.SET_LOCALS);
                if (hashImpl.inserting || !checks.Checks.areEqual(hashImpl
                    .rememberedValue(), Integer.valueOf(innerHash))) {
                    anim.ComposeHelpers.updateCompoundHash(innerHash, hashImpl, innerHash, setHash);
                }
                com.bumptech.glide.c_2.t0(composer, innerModifier, node.UiNodeSetters.SET_MODIFIER);

                if (this.purchased) {
                    // Each branch opens a replaceable group with its own key, 402784996 here and
                    // 402785790 in the other branch. The endGroup(false) after the branch closes
                    // it.
                    impl.startReplaceable(402784996);
                    TextKit.text(support.ComposeUtils.resourceString(R.string.purchase_restored_successfully, composer), null, 0, 0,
                            null, null, null, 0, null, null, 0, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131070);
                    decor.Dividers.divider(fillElement, 0, 0, composer, 6, 6);
                    ui.VerticalAlignment center = align.Alignments.CENTER_VERTICALLY;
                    layout.RowPolicy rowPolicy = layout.Rows.rowPolicy(layout.Arrangements.spaceBetween, center, composer, 54);
                    int rowHash = impl.compoundKey;
                    runtime.LocalValues rowLocals = impl.currentLocals();
                    ui.UiModifier rowModifier = com.bumptech.glide.c_2.e0(composer, fillElement);
                    if (!hasApplier) {
                        com.bumptech.glide.c_2.X();
                        throw null;
                    }
                    impl.startReusable();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    com.bumptech.glide.c_2.t0(composer, rowPolicy, node.UiNodeSetters.SET_MEASURE_POLICY);
                    com.bumptech.glide.c_2.t0(composer, rowLocals, node.UiNodeSetters.SET_LOCALS);
                    if (hashImpl.inserting ||
                            !checks.Checks.areEqual(hashImpl.rememberedValue(),
                                    Integer.valueOf(rowHash))) {
                        anim.ComposeHelpers.updateCompoundHash(rowHash, hashImpl, rowHash, setHash);
                    }
                    com.bumptech.glide.c_2.t0(composer, rowModifier, node.UiNodeSetters.SET_MODIFIER);
                    // Reuse the remembered action unless the state changed
                    boolean stateChanged = impl.hasChanged(this.state);
                    Object remembered = impl.rememberedValue();
                    // hasChanged is evaluated into a local before rememberedValue, so both calls
                    // run on every pass in that order. An EMPTY slot, as on the first pass, also
                    // leads to a new StateAction over state with code 19.
                    if (stateChanged ||
                            remembered == slots.SlotMarkers.EMPTY) {
                        remembered = actions.StateAction.create(this.state, 19, impl);
                    }
                    // The primary button's flag word is the constant 805306368, which is
                    // 0x30000000 with no bits taken from changed.
                    com.bumptech.glide.d_2.d((functions.Fn0) remembered, null, false, null,
                            null, null, null, null, null,
                            PurchaseComposableSingletons.activePrimaryContent, composer, 805306368, 510);
                    // For changed = 0x2000, (changed >> 12) & 0xe is 2, so the word is 0x30000002.
                    // Bits outside the 0xe window after the shift are dropped.
                    com.bumptech.glide.d_2.q(navigateToPaywall, null, false, null,
                            null, null, null, null, null, PurchaseComposableSingletons.activeSecondaryContent, composer,
                            ((changed >> 12) & 0xe) | 0x30000000, 510);
                } else {
                    // This branch draws a message, a divider, then a row whose first child is a
                    // weighted element, followed by one onClick button showing inactiveContent.
                    impl.startReplaceable(402785790);
                    TextKit.text(support.ComposeUtils.resourceString(R.string.no_purchase_found, composer), null, 0, 0,
                            null, null, null, 0, null, null, 0, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131070);

                    decor.Dividers.divider(fillElement, 0, 0, composer, 6, 6);
                    ui.VerticalAlignment center = align.Alignments.CENTER_VERTICALLY;
                    layout.RowPolicy rowPolicy = layout.Rows.rowPolicy(layout.Arrangements.spaceBetween, center, composer, 54);
                    int rowHash = impl.compoundKey;
                    runtime.LocalValues rowLocals = impl.currentLocals();
                    ui.UiModifier rowModifier = com.bumptech.glide.c_2.e0(composer, fillElement);
                    if (!hasApplier) {
                        com.bumptech.glide.c_2.X();
                        throw null;
                    }
                    impl.startReusable();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    com.bumptech.glide.c_2.t0(composer, rowPolicy, node.UiNodeSetters.SET_MEASURE_POLICY);
                    com.bumptech.glide.c_2.t0(composer, rowLocals, node.UiNodeSetters.SET_LOCALS);
                    if (hashImpl.inserting ||
                            !checks.Checks.areEqual(hashImpl.rememberedValue(),
                                    Integer.valueOf(rowHash))) {
                        anim.ComposeHelpers.updateCompoundHash(rowHash, hashImpl, rowHash, setHash);
                    }
                    com.bumptech.glide.c_2.t0(composer, rowModifier, node.UiNodeSetters.SET_MODIFIER);
                    // The weighted RowContent element is emitted before the button inside the
                    // spaceBetween row.
                    androidx.compose.foundation.layout.a_2.d(layout.RowContent.weighted(layout.RowContentImpl.INSTANCE), composer);
                    com.bumptech.glide.d_2.d(navigateToPaywall, null, false, null,
                            null, null, null, null, null,
                            PurchaseComposableSingletons.inactiveContent, composer, ((changed >> 12) & 0xe) | 0x30000000, 510);
                }

                // Closes the row node, then the replaceable group of whichever branch ran, so the
                // element emitted next is still inside the inner column's group.
                impl.endGroup(true);
                impl.endGroup(false);
                // Padding 12 is applied to the empty modifier for this element. Only variant 0
                // emits it.
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(emptyModifier, padding), composer);
                // Close the inner column and then the outer column. Four groups are started and
                // four are ended on every rendering pass of this variant.
                impl.endGroup(true);
                impl.endGroup(true);
            } else {
                ((runtime.ComposerCore) composer).skipToEnd();
            }
        } else {
            // This layout follows variant 0, with these differences: fixed English strings,
            // AppsComposableSingletons contents, StateAction code 25, flags shifted by 9 instead
            // of 12, groups closed inside each branch, and no padded element after the branch.
            checks.Checks.checkParam(scope, "$this$Card");
            if ((i & 0x51) != 16 || !((runtime.ComposerCore) composer).isSkipping()) {

                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                float padding = 12;
                ui.UiModifier paddedModifier = androidx.compose.foundation.layout.a_2.m(fillElement, padding);
                layout.VerticalArrangement topArrangement = layout.Arrangements.top;
                layout.SpacedArrangement columnSpacing = layout.Arrangements.spacedBy(20);
                ui.HorizontalAlignment outerAlignment = align.Alignments.START;

                functions.Fn0 navigateToPaywall = this.onClick;
                layout.ColumnPolicy columnPolicy = layout.Columns.columnPolicy(columnSpacing, outerAlignment, composer, 6);
                runtime.ComposerCore impl = (runtime.ComposerCore) composer;
                int hash = impl.compoundKey;
                runtime.LocalValues locals = impl.currentLocals();
                ui.UiModifier columnModifier = com.bumptech.glide.c_2.e0(composer, paddedModifier);
                node.UiNode.COMPANION.getClass();
                nodefactory.NodeConstructor constructor = node.UiNodeSetters.CONSTRUCTOR;
                boolean hasApplier = impl.applier instanceof runtime.NodeApplier;
                if (!hasApplier) {
                    com.bumptech.glide.c_2.X();
                    throw null;
                }
                impl.startReusable();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                com.bumptech.glide.c_2.t0(composer, columnPolicy, node.UiNodeSetters.SET_MEASURE_POLICY);
                com.bumptech.glide.c_2.t0(composer, locals, node.UiNodeSetters.SET_LOCALS);
                setters.NodeSetter setHash = node.UiNodeSetters.SET_COMPOUND_HASH;
                runtime.ComposerCore hashImpl = (runtime.ComposerCore) composer;
                if (hashImpl.inserting || !checks.Checks.areEqual(hashImpl.rememberedValue(),
                    Integer.valueOf(hash))) {
                    anim.ComposeHelpers.updateCompoundHash(hash, hashImpl, hash, setHash);
                }
                com.bumptech.glide.c_2.t0(composer, columnModifier, node.UiNodeSetters.SET_MODIFIER);
                // The title is the literal "Your Purchase" passed to WidgetKit.sectionTitle,
                // instead of a resource string drawn with d_2.e.
                widgets.WidgetKit.sectionTitle(null, "Your Purchase", theme.TextStyles.titleStyle(), composer, 48, 1);
                layout.SpacedArrangement arrangement = layout.Arrangements.spacedBy(6);
                ui.HorizontalAlignment innerAlignment = align.Alignments.START;
                layout.ColumnPolicy innerPolicy = layout.Columns.columnPolicy(arrangement, innerAlignment, composer, 6);
                int innerHash = impl.compoundKey;
                runtime.LocalValues innerLocals = impl.currentLocals();
                ui.UiModifier innerModifier = com.bumptech.glide.c_2.e0(composer, fillElement);
                if (!hasApplier) {
                    com.bumptech.glide.c_2.X();
                    throw null;
                }
                impl.startReusable();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                com.bumptech.glide.c_2.t0(composer, innerPolicy, node.UiNodeSetters.SET_MEASURE_POLICY);
                com.bumptech.glide.c_2.t0(composer, innerLocals, node.UiNodeSetters.SET_LOCALS);
                if (hashImpl.inserting || !checks.Checks.areEqual(hashImpl
                    .rememberedValue(), Integer.valueOf(innerHash))) {
                    anim.ComposeHelpers.updateCompoundHash(innerHash, hashImpl, innerHash, setHash);
                }
                com.bumptech.glide.c_2.t0(composer, innerModifier, node.UiNodeSetters.SET_MODIFIER);

                if (this.purchased) {
                    // The branch keys here, -1246224784 and -1246224152, differ from each other
                    // and from variant 0's keys.
                    impl.startReplaceable(-1246224784);
                    // The message is passed with flag 6, where the resource variant passes 0.
                    TextKit.text("Your Support Dev Pack is active!", null, 0, 0,
                            null, null, null, 0, null, null, 0, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                    decor.Dividers.divider(fillElement, 0, 0, composer, 6, 6);
                    ui.VerticalAlignment center = align.Alignments.CENTER_VERTICALLY;
                    layout.RowPolicy rowPolicy = layout.Rows.rowPolicy(layout.Arrangements.spaceBetween, center, composer, 54);
                    int rowHash = impl.compoundKey;
                    runtime.LocalValues rowLocals = impl.currentLocals();
                    ui.UiModifier rowModifier = com.bumptech.glide.c_2.e0(composer, fillElement);
                    if (!hasApplier) {
                        com.bumptech.glide.c_2.X();
                        throw null;
                    }
                    impl.startReusable();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    com.bumptech.glide.c_2.t0(composer, rowPolicy, node.UiNodeSetters.SET_MEASURE_POLICY);
                    com.bumptech.glide.c_2.t0(composer, rowLocals, node.UiNodeSetters.SET_LOCALS);
                    if (hashImpl.inserting ||
                            !checks.Checks.areEqual(hashImpl.rememberedValue(),
                                    Integer.valueOf(rowHash))) {
                        anim.ComposeHelpers.updateCompoundHash(rowHash, hashImpl, rowHash, setHash);
                    }
                    com.bumptech.glide.c_2.t0(composer, rowModifier, node.UiNodeSetters.SET_MODIFIER);
                    // Reuse the remembered action unless the state changed
                    boolean stateChanged = impl.hasChanged(this.state);
                    Object remembered = impl.rememberedValue();
                    // Same reuse rule as variant 0, but a new action is created with code 25
                    // instead of 19.
                    if (stateChanged ||
                            remembered == slots.SlotMarkers.EMPTY) {
                        remembered = actions.StateAction.create(this.state, 25, impl);
                    }
                    com.bumptech.glide.d_2.d((functions.Fn0) remembered, null, false, null,
                            null, null, null, null, null,
                            app.billing.support.AppsComposableSingletons.activePrimaryContent, composer, 805306368, 510);
                    // Here the changed bits come from a shift of 9. For changed = 0x400, (0x400 >>
                    // 9) & 0xe is 2, so the word is 0x30000002.
                    com.bumptech.glide.d_2.q(navigateToPaywall, null, false, null,
                            null, null, null, null, null, app.billing.support.AppsComposableSingletons.activeSecondaryContent, composer,
                            ((changed >> 9) & 0xe) | 0x30000000, 510);

                    // This branch closes its own row node and replaceable group, so nothing is
                    // emitted between the branch and the two column ends below.
                    impl.endGroup(true);
                    impl.endGroup(false);
                } else {
                    impl.startReplaceable(-1246224152);
                    TextKit.text("No purchase found", null, 0, 0,
                            null, null, null, 0, null, null, 0, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                    decor.Dividers.divider(fillElement, 0, 0, composer, 6, 6);
                    ui.VerticalAlignment center = align.Alignments.CENTER_VERTICALLY;
                    layout.RowPolicy rowPolicy = layout.Rows.rowPolicy(layout.Arrangements.spaceBetween, center, composer, 54);
                    int rowHash = impl.compoundKey;
                    runtime.LocalValues rowLocals = impl.currentLocals();
                    ui.UiModifier rowModifier = com.bumptech.glide.c_2.e0(composer, fillElement);
                    if (!hasApplier) {
                        com.bumptech.glide.c_2.X();
                        throw null;
                    }
                    impl.startReusable();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    com.bumptech.glide.c_2.t0(composer, rowPolicy, node.UiNodeSetters.SET_MEASURE_POLICY);
                    com.bumptech.glide.c_2.t0(composer, rowLocals, node.UiNodeSetters.SET_LOCALS);
                    if (hashImpl.inserting ||
                            !checks.Checks.areEqual(hashImpl.rememberedValue(),
                                    Integer.valueOf(rowHash))) {
                        anim.ComposeHelpers.updateCompoundHash(rowHash, hashImpl, rowHash, setHash);
                    }
                    com.bumptech.glide.c_2.t0(composer, rowModifier, node.UiNodeSetters.SET_MODIFIER);
                    androidx.compose.foundation.layout.a_2.d(layout.RowContent.weighted(layout.RowContentImpl.INSTANCE), composer);
                    com.bumptech.glide.d_2.d(navigateToPaywall, null, false, null,
                            null, null, null, null, null,
                            app.billing.support.AppsComposableSingletons.inactiveContent, composer, ((changed >> 9) & 0xe) | 0x30000000, 510);

                    // Closes the row node and replaceable group of the not-found branch. As in the
                    // purchased branch, the column ends follow directly.
                    impl.endGroup(true);
                    impl.endGroup(false);
                }

                // Close the inner column and then the outer column; with the branch ends, this
                // matches the four groups started in this variant.
                impl.endGroup(true);
                impl.endGroup(true);
            } else {
                ((runtime.ComposerCore) composer).skipToEnd();
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Both outcomes of this test make the same call; the variant is handled inside renderCard.
        // The casts throw ClassCastException before rendering if p1, p2 or p3 have the wrong type.
        if (this.variant == 0) {
            renderCard((layout.ColumnContent) p1, (runtime.ComposerApi) p2, ((Number) p3).intValue());
            return core.UnitValue.INSTANCE;
        }
        renderCard((layout.ColumnContent) p1, (runtime.ComposerApi) p2, ((Number) p3).intValue());
        return core.UnitValue.INSTANCE;
    }
}
