/*
 * Draws the body of an outlined purchase card: a padded, full-width column holding a header panel,
 * then a row with the entry's description text and a button. Each layout node is emitted in the
 * same order: read the compound key and locals, start a reusable group, create or reuse the node,
 * set the measure policy, locals, compound hash and modifier, emit the children, and close the
 * group. The header gets index, style, purchase and title, while the row uses the map entry and
 * the click action.
 */
package app.billing2;

import androidx.compose.foundation.layout.FillElement;

import java.util.Map;

import material.Panels;
import material.TextKit;
import material.TypeScale;
import material.TypeScales;

public final class OutlinedPurchaseCard extends support.LambdaBase implements functions.Fn3 {
    public final int index;

    public final int style;
    public final billing.PurchaseInfo purchase;
    public final String title;
    /**
     * Its value must be a core.ValuePair. The second component is drawn as body text, and the
     * whole entry goes to ButtonLabelContent, which draws the first component as the label.
     */
    public final Map.Entry entry;

    public final functions.Fn0 onClick;

    public OutlinedPurchaseCard(int index, int style, billing.PurchaseInfo purchase, String title, Map.Entry entry, functions.Fn0 onClick) {
        super(3);
        this.index = index;
        this.style = style;
        this.purchase = purchase;
        this.title = title;
        this.entry = entry;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        layout.ColumnContent scope = (layout.ColumnContent) p1;
        runtime.ComposerApi composer = (runtime.ComposerApi) p2;
        int flags = ((Number) p3).intValue();
        checks.Checks.checkParam(scope, "$this$OutlinedCard");
        // The card is skipped only when the flags masked with 0x51 equal 16 and the composer is
        // skipping; in every other case the whole card is emitted.
        if ((flags & 0x51) == 16) {
            runtime.ComposerCore skippingImpl = (runtime.ComposerCore) composer;

            if (skippingImpl.isSkipping()) {
                skippingImpl.skipToEnd();
                return core.UnitValue.INSTANCE;
            }
        }

        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
        float padding = (float) 12;
        ui.UiModifier paddedModifier = androidx.compose.foundation.layout.a_2.m(fillElement, padding);
        layout.VerticalArrangement topArrangement = layout.Arrangements.top;
        layout.SpacedArrangement spacing = layout.Arrangements.spacedBy(2);
        ui.HorizontalAlignment startAlignment = align.Alignments.START;

        functions.Fn0 action = onClick;
        layout.ColumnPolicy column = layout.Columns.columnPolicy(spacing, startAlignment, composer, 6);
        runtime.ComposerCore impl = (runtime.ComposerCore) composer;
        // The compound key and the locals are read before startReusable, and they are written to
        // the node only after it has been created or reused.
        int hash = impl.compoundKey;
        runtime.LocalValues locals = impl.currentLocals();
        ui.UiModifier columnModifier = com.bumptech.glide.c_2.e0(composer, paddedModifier);
        node.UiNode.COMPANION.getClass();
        nodefactory.NodeConstructor constructor = node.UiNodeSetters.CONSTRUCTOR;
        // hasApplier is computed once and reused for the row node. When it is false, the block
        // calls c_2.X and then throw null, so no group is started.
        boolean hasApplier = impl.applier instanceof runtime.NodeApplier;
        if (!hasApplier) {
            com.bumptech.glide.c_2.X();
            throw null;
        }

        impl.startReusable();
        // A new node is created from CONSTRUCTOR only while the composer is inserting; otherwise
        // the existing node is used.
        if (impl.inserting) {
            impl.createNode(constructor);
        } else {
            impl.useNode();
        }
        com.bumptech.glide.c_2.t0(composer, column, node.UiNodeSetters.SET_MEASURE_POLICY);
        com.bumptech.glide.c_2.t0(composer, locals, node.UiNodeSetters.SET_LOCALS);
        setters.NodeSetter setHash = node.UiNodeSetters.SET_COMPOUND_HASH;
        runtime.ComposerCore hashImpl = (runtime.ComposerCore) composer;
        // The hash setter runs on insertion, or when the remembered value differs from the current
        // key. For example, a remembered 42 with a current key of 42 skips the update.
        if (hashImpl.inserting || !checks.Checks.areEqual(hashImpl.rememberedValue(), Integer.valueOf(hash))) {
            anim.ComposeHelpers.updateCompoundHash(hash, hashImpl, hash, setHash);
        }

        setters.NodeSetter setModifier = node.UiNodeSetters.SET_MODIFIER;
        com.bumptech.glide.c_2.t0(composer, columnModifier, setModifier);

        // The header content is built from index, style, purchase and title, and is passed to
        // Panels.panel as a composable lambda under the fixed key -1547140668.
        Panels.panel(null, null, 0, 0, 0, 0, null, composables.ComposableLambdas.create(composer,
            -1547140668,
                new actions.CardHeaderContent(index,
                        style,
                        purchase,
                        title)), composer, 0xc00000, 0x7f);

        layout.RowPolicy row = layout.Rows.rowPolicy(layout.Arrangements.spaceAround,
                align.Alignments.CENTER_VERTICALLY, composer, 54);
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

        com.bumptech.glide.c_2.t0(composer, row, node.UiNodeSetters.SET_MEASURE_POLICY);
        com.bumptech.glide.c_2.t0(composer, rowLocals, node.UiNodeSetters.SET_LOCALS);

        if (hashImpl.inserting || !checks.Checks.areEqual(hashImpl.rememberedValue(), Integer.valueOf(rowHash))) {
            anim.ComposeHelpers.updateCompoundHash(rowHash,
                    hashImpl, rowHash, setHash);
        }

        com.bumptech.glide.c_2.t0(composer, rowModifier, setModifier);

        Map.Entry entry = this.entry;
        // The entry value's second component is cast to String and styled with bodyStyle from the
        // TypeScale supplied through TypeScales.LOCAL.
        TextKit.text((String) (((core.ValuePair) entry
                                                    .getValue()).second), null, 0, 0,
                        null, null, null, 0, null, null, 0, 0, false, 0, 0,
                                                                null, ((TypeScale) (hashImpl
                                                                .consume(TypeScales.LOCAL)))
                                .bodyStyle, composer,
                                0, 0, 65534);

        // The button's flag word takes style shifted right by 12 and masked with 0xe (bits 13 to
        // 15 of style), then ORs in 0x30000000. For style 0x4000 that gives 0x30000004.
        com.bumptech.glide.d_2.d(action, null, false, null,
                null, null, null, null, null,
                composables.ComposableLambdas.create(composer, -1760293891, new ButtonLabelContent(entry, 0)),
                composer, ((style >> 12) & 0xe) | 0x30000000, 510);

        // These two calls close the row node and then the column node, innermost first, matching
        // the two startReusable calls above.
        impl.endGroup(true);
        impl.endGroup(true);

        return core.UnitValue.INSTANCE;
    }
}
