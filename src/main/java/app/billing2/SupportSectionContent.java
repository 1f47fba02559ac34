/*
 * Compose content for a support section inside an OutlinedCard: a column with a header row
 * (optional icon, title, optional model name in parentheses), then either a single sized element
 * while items is empty or one row per item followed by optional dividers. f is called with the
 * card scope, the composer and a change mask, and emits every layout with the same sequence of
 * composer calls, opened and closed in nested pairs. Each row indexes items, itemIcons, itemList
 * and itemDetails by the same position, and keeps its label holder, dialog flag and interaction
 * source in composer slots that persist across passes.
 */
package app.billing2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.List;

import app.billing.PurchaseButtonContent;
import app.billing.PurchaseManager;
import n0.f5_2;
import n0.g5_2;
import n0.p4_2;

public final class SupportSectionContent extends hi.k_2 implements gi.o_2 {
    public final String modelName;
    /**
     * Its size sets the number of rows and how far the parallel lists are indexed; each element's
     * b value seeds that row's label holder.
     */
    public final List items;
    public final TextStyleSpec itemStyle;
    public final c1.m_2 modifier;
    public final o1.c_2 icon;
    /**
     * Change mask from the caller; its bits from 12 upward feed the title text call.
     */
    public final int changed;
    public final String title;
    public final boolean showTopDivider;
    public final boolean showBottomDivider;
    public final boolean isEnabled;
    public final Context context;
    public final List itemList;
    public final PurchaseManager viewModel;
    public final List itemIcons;
    public final List selectedItems;
    public final boolean allSelected;
    /**
     * Change mask whose 0x380 bits are forwarded to each row's selection control.
     */
    public final int changed1;
    public final List itemDetails;
    public final gi.k_2 onItemChecked;

    public SupportSectionContent(String modelName, List items, TextStyleSpec textStyle, c1.m_2 modifier, o1.c_2 icon, int changed, String title,
                                 boolean showTopDivider, boolean showBottomDivider, boolean isEnabled, Context context, List itemList, PurchaseManager purchaseManager,
                                 List itemIcons, List selectedItems, boolean allSelected, int changed1, List itemDetails, gi.k_2 onItemChecked) {
        super(3);
        this.modelName = modelName;
        this.items = items;
        this.itemStyle = textStyle;
        this.modifier = modifier;
        this.icon = icon;
        this.changed = changed;
        this.title = title;
        this.showTopDivider = showTopDivider;
        this.showBottomDivider = showBottomDivider;
        this.isEnabled = isEnabled;
        this.context = context;
        this.itemList = itemList;
        this.viewModel = purchaseManager;
        this.itemIcons = itemIcons;
        this.selectedItems = selectedItems;
        this.allSelected = allSelected;
        this.changed1 = changed1;
        this.itemDetails = itemDetails;
        this.onItemChecked = onItemChecked;
    }

    /**
     * Runs on every composition of the card body; obj3 carries the change mask tested below.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        z.u_2 OutlinedCard = (z.u_2) obj;
        q0.l_2 composer = (q0.l_2) obj2;
        int intValue = ((Number) obj3).intValue();
        nc.a_2.i(OutlinedCard, "$this$OutlinedCard");
        q0.p_2 skippingComposer;
        // Everything is skipped only when the mask ANDed with 0x51 equals exactly 16 and y() is
        // true; N() is then the only call. Example: 16 & 0x51 = 16 can take this path, while 17 &
        // 0x51 = 17 always rebuilds.
        if ((intValue & 0x51) == 16 && (skippingComposer = (q0.p_2) composer).y()) {
            skippingComposer.N();
        } else {
            c1.j_2 modifierCompanion = c1.j_2.b;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            c1.m_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(fillMaxWidth, 12);
            c1.e_2 columnAlignment = tc.e_2.Y;
            String title = this.title;
            boolean enabled = this.isEnabled;
            Context context = this.context;
            List list = this.itemList;
            PurchaseManager purchaseManager = this.viewModel;
            boolean selectAll = this.allSelected;
            z.e_2 columnArrangement = z.k_2.c;
            // The policy, local map, key i and materialized modifier are all obtained before the
            // node is opened because each is written into it right after.
            z.t_2 columnPolicy = z.s_2.a(columnArrangement, columnAlignment, composer, 48);
            q0.p_2 composerImpl = (q0.p_2) composer;
            int i = composerImpl.P;
            q0.u1_2 localMap = composerImpl.n();
            c1.m_2 columnModifier = com.bumptech.glide.c_2.e0(composer, paddedModifier);
            a2.g_2.i.getClass();
            p1.f_2 nodeFactory = a2.f_2.b;
            boolean hasApplier = composerImpl.a instanceof q0.e_2;
            // If the composer's a field is not a q0.e_2, the call is followed by throw null, so no
            // node is emitted past this point; every later layout repeats the same check.
            if (!hasApplier) {
                com.bumptech.glide.c_2.X();
                throw null;
            }
            composerImpl.W();
            // O selects between m(nodeFactory) and f0(); every nested layout below takes the same
            // fork with the same factory.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.f0();
            }
            y1.j_2 setPolicy = a2.f_2.e;
            // The node is filled in a fixed order (policy, local map, hash, modifier) with the
            // setters saved here; the header, list, row and label layouts reuse these setters in
            // the same order.
            com.bumptech.glide.c_2.t0(composer, columnPolicy, setPolicy);
            y1.j_2 setLocalMap = a2.f_2.d;
            com.bumptech.glide.c_2.t0(composer, localMap, setLocalMap);
            y1.j_2 setHash = a2.f_2.f;
            // The hash setter runs only when O is set or the value from I() differs from the key i
            // read before the node was opened, so an unchanged key causes no write.
            if (composerImpl.O || !nc.a_2.b(composerImpl.I(), i)) {
                s.h_2.l(i, composerImpl, i, setHash);
            }
            y1.j_2 setModifier = a2.f_2.c;
            com.bumptech.glide.c_2.t0(composer, columnModifier, setModifier);

            // Header row: optional icon and the title
            z.f_2 rowArrangement = z.k_2.d;
            c1.f_2 centerVertically = tc.e_2.W;
            z.u0_2 headerPolicy = z.s0_2.a(rowArrangement, centerVertically, composer, 54);
            int i2Hash = composerImpl.P;
            q0.u1_2 headerLocalMap = composerImpl.n();
            c1.m_2 headerModifier = com.bumptech.glide.c_2.e0(composer, fillMaxWidth);
            if (!hasApplier) {
                com.bumptech.glide.c_2.X();
                throw null;
            }
            composerImpl.W();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.f0();
            }
            com.bumptech.glide.c_2.t0(composer, headerPolicy, setPolicy);
            com.bumptech.glide.c_2.t0(composer, headerLocalMap, setLocalMap);
            if (composerImpl.O || !nc.a_2.b(composerImpl.I(), i2Hash)) {
                s.h_2.l(i2Hash, composerImpl, i2Hash, setHash);
            }
            com.bumptech.glide.c_2.t0(composer, headerModifier, setModifier);
            // Each T(key) here is balanced by a later q(false), and each node opened above by
            // q(true); a branch that drops its closing call would unbalance every group after it.
            composerImpl.T(160301436);
            o1.c_2 headerIcon = this.icon;
            // The icon and the element with value 8 after it appear only when icon is non-null;
            // with a null icon the title is the row's first child.
            if (headerIcon != null) {
                n0.f1_2.a(headerIcon, null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 20), ((n0.f0_2) composerImpl.l(n0.g0_2.a)).q, composer,
                        440, 0);
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 8), composer);
            }
            composerImpl.q(false);
            TextStyleSpec textStyleSpec = this.itemStyle;
            i2.i0_2 titleStyle = textStyleSpec.titleStyle(composer);
            // The title's change bits are changed shifted right by 12 and masked with 0xe; for
            // changed = 0x6000 that gives 6 & 0xe = 6.
            p4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, new t2.i_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer,
                    (this.changed >> 12) & 0xe, 0, 65022);
            composerImpl.q(true);
            composerImpl.T(-879545497);
            String modelName = this.modelName;
            // A null modelName adds nothing; otherwise an element with value 8 and the name in
            // parentheses follow, so X1 is shown as (X1).
            if (modelName != null) {
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 8), composer);
                String modelLabel = "(" + modelName + ")";
                i2.i0_2 subtitleStyle = textStyleSpec.subtitleStyle(composer);
                p4_2.b(modelLabel, fillMaxWidth, 0L, 0L, null, null, null, 0L, null, new t2.i_2(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                        48, 0, 65020);
            }
            composerImpl.q(false);
            List items = this.items;
            // While items is empty the list, dividers and per-row state are not built at all; the
            // element drawn instead is sized by u2.g_2.b and u2.g_2.a applied to
            // textStyleSpec.emptySize.
            if (items.isEmpty()) {
                // Nothing loaded yet: show a progress indicator
                composerImpl.T(-879545141);
                long emptySize = textStyleSpec.emptySize;
                n0.k3_2.a(androidx.compose.foundation.layout.c_2.k(modifierCompanion, u2.g_2.b(emptySize), u2.g_2.a(emptySize)),
                        ((n0.f0_2) composerImpl.l(n0.g0_2.a)).a, 0.0F, 0L, 0, composer, 0, 28);
                composerImpl.q(false);
            } else {
                composerImpl.T(-879544867);
                // The list column starts from this.modifier passed through c_2.d, then a_2.p with
                // listTopPadding as its only non-zero value.
                c1.m_2 listModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.d(this.modifier), 0.0F,
                        textStyleSpec.listTopPadding, 0.0F, 0.0F, 13);
                z.t_2 listPolicy = z.s_2.a(columnArrangement, tc.e_2.X, composer, 0);
                int i3 = composerImpl.P;
                q0.u1_2 listLocalMap = composerImpl.n();
                c1.m_2 listMaterialized = com.bumptech.glide.c_2.e0(composer, listModifier);
                if (!hasApplier) {
                    com.bumptech.glide.c_2.X();
                    throw null;
                }
                composerImpl.W();
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory);
                } else {
                    composerImpl.f0();
                }
                com.bumptech.glide.c_2.t0(composer, listPolicy, setPolicy);
                com.bumptech.glide.c_2.t0(composer, listLocalMap, setLocalMap);
                if (composerImpl.O || !nc.a_2.b(composerImpl.I(), i3)) {
                    s.h_2.l(i3, composerImpl, i3, setHash);
                }
                com.bumptech.glide.c_2.t0(composer, listMaterialized, setModifier);
                composerImpl.T(160303054);
                // i4 is the row index shared by every parallel list; i5 holds the next value so
                // the body can keep using i4 until the end of the iteration.
                Iterator iterator = items.iterator();
                int i4 = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int i5 = i4 + 1;
                    // The counter is negative only after wrapping past Integer.MAX_VALUE; then
                    // ib.a_2.T0 is called and throw null ends the pass.
                    if (i4 < 0) {
                        ib.a_2.T0();
                        throw null;
                    }
                    th.i_2 pair = (th.i_2) next;
                    // The value from I() is compared with the ll.j_2.N sentinel, and only on a
                    // match is a new holder built from the element's b value and passed to c0.
                    // Later passes reuse what I() returns, so later changes to that element do not
                    // rebuild the label.
                    Object labelHolder = composerImpl.I();
                    fg.e_2 empty = ll.j_2.N;
                    if (labelHolder == empty) {
                        labelHolder = ce.r_2.p0(((th.i_2) items.get(i4)).b);
                        composerImpl.c0(labelHolder);
                    }
                    q0.j1_2 labelState = (q0.j1_2) labelHolder;
                    String bundleType = hi.j_2.d1(you.R.string.purchase_type_app_bundle, composer);
                    String appSpecificType = hi.j_2.d1(you.R.string.purchase_type_app_specific, composer);
                    // ItemAvailabilityCheck gets the row index, the purchase manager, the
                    // localized bundle and app-specific type strings, items and labelState, the
                    // holder whose value the label text reads below; enabled and pair are passed
                    // alongside it to hh.f_2.f.
                    hh.f_2.f(enabled, pair, new ItemAvailabilityCheck(enabled, context, list, i4, purchaseManager, bundleType, appSpecificType, items, labelState, null), composer);
                    Object dialogHolder = composerImpl.I();
                    // The dialog flag starts as Boolean.FALSE and, like the label holder, stays in
                    // its slot across passes.
                    if (dialogHolder == empty) {
                        dialogHolder = ce.r_2.p0(Boolean.FALSE);
                        composerImpl.c0(dialogHolder);
                    }
                    q0.j1_2 dialogState = (q0.j1_2) dialogHolder;
                    Object scopeHolder = composerImpl.I();
                    if (scopeHolder == empty) {
                        scopeHolder = t.j_2.d(hh.f_2.p(composer), composerImpl);
                    }
                    ((q0.b0_2) scopeHolder).getClass();

                    // One row per item: icon, label with info button, and a selection control
                    FillElement rowFill = androidx.compose.foundation.layout.c_2.a;
                    z.u0_2 rowPolicy = z.s0_2.a(z.k_2.f, centerVertically, composer, 54);
                    int i6 = composerImpl.P;
                    q0.u1_2 rowLocalMap = composerImpl.n();
                    c1.m_2 rowModifier = com.bumptech.glide.c_2.e0(composer, rowFill);
                    a2.g_2.i.getClass();
                    p1.f_2 rowNodeFactory = a2.f_2.b;
                    if (!hasApplier) {
                        com.bumptech.glide.c_2.X();
                        throw null;
                    }
                    composerImpl.W();
                    if (composerImpl.O) {
                        composerImpl.m(rowNodeFactory);
                    } else {
                        composerImpl.f0();
                    }
                    y1.j_2 rowSetPolicy = a2.f_2.e;
                    com.bumptech.glide.c_2.t0(composer, rowPolicy, rowSetPolicy);
                    y1.j_2 rowSetLocalMap = a2.f_2.d;
                    com.bumptech.glide.c_2.t0(composer, rowLocalMap, rowSetLocalMap);
                    y1.j_2 rowSetHash = a2.f_2.f;
                    if (composerImpl.O || !nc.a_2.b(composerImpl.I(), i6)) {
                        s.h_2.l(i6, composerImpl, i6, rowSetHash);
                    }
                    y1.j_2 rowSetModifier = a2.f_2.c;
                    com.bumptech.glide.c_2.t0(composer, rowModifier, rowSetModifier);
                    z.w0_2 rowScope = z.w0_2.a;
                    // itemIcons is indexed by row position, as itemList is further down, so both
                    // must hold at least as many entries as items or get throws.
                    androidx.compose.foundation.a_2.b((o1.c_2) this.itemIcons.get(i4), null,
                            androidx.compose.foundation.layout.c_2.j(modifierCompanion, 42), null, null, 0.0F, null, composer, 440, 120);
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 4), composer);
                    c1.m_2 weighted = z.v0_2.a(rowScope);
                    z.u0_2 labelPolicy = z.s0_2.a(z.k_2.a, centerVertically, composer, 48);
                    int i7 = composerImpl.P;
                    q0.u1_2 labelLocalMap = composerImpl.n();
                    c1.m_2 labelRowModifier = com.bumptech.glide.c_2.e0(composer, weighted);
                    if (!hasApplier) {
                        com.bumptech.glide.c_2.X();
                        throw null;
                    }
                    composerImpl.W();
                    if (composerImpl.O) {
                        composerImpl.m(rowNodeFactory);
                    } else {
                        composerImpl.f0();
                    }
                    com.bumptech.glide.c_2.t0(composer, labelPolicy, rowSetPolicy);
                    com.bumptech.glide.c_2.t0(composer, labelLocalMap, rowSetLocalMap);
                    if (composerImpl.O || !nc.a_2.b(composerImpl.I(), i7)) {
                        s.h_2.l(i7, composerImpl, i7, rowSetHash);
                    }
                    com.bumptech.glide.c_2.t0(composer, labelRowModifier, rowSetModifier);
                    Object interactionHolder = composerImpl.I();
                    if (interactionHolder == empty) {
                        interactionHolder = new y.l_2();
                        composerImpl.c0(interactionHolder);
                    }
                    y.l_2 interactionSource = (y.l_2) interactionHolder;
                    String str3 = (String) labelState.getValue();
                    i2.i0_2 bodyStyle = ((f5_2) composerImpl.l(g5_2.a)).n;
                    c1.m_2 labelModifier = androidx.compose.foundation.layout.c_2.o(modifierCompanion, 0.0F, 120, 1);
                    // The click lambda from a0.l_2.e with tag 15 is rebuilt only when
                    // g(dialogState) is true or the slot is still empty; otherwise the stored one
                    // is reused. The info icon lambda (tag 16) and the dismiss handler (tag 17)
                    // follow the same rule.
                    boolean dialogChanged = composerImpl.g(dialogState);
                    Object openDialog = composerImpl.I();
                    if (dialogChanged || openDialog == empty) {
                        openDialog = a0.l_2.e(dialogState, 15, composerImpl);
                    }
                    p4_2.b(str3,
                            androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.i(labelModifier, interactionSource, null, false,
                            null, (gi.a_2) openDialog, 28)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, bodyStyle, composer, 0, 0, 65532);
                    p1.e_2 infoIcon = kb.f_2.p();
                    c1.m_2 infoModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.p(modifierCompanion,
                            8, 0.0F, 0.0F, 0.0F, 14), 16);
                    boolean infoChanged = composerImpl.g(dialogState);
                    Object openDialogFromIcon = composerImpl.I();
                    if (infoChanged || openDialogFromIcon == empty) {
                        openDialogFromIcon = a0.l_2.e(dialogState, 16, composerImpl);
                    }
                    n0.f1_2.b(infoIcon, null, androidx.compose.foundation.a_2.j(infoModifier, false, null, (gi.a_2) openDialogFromIcon, 7),
                            ((n0.f0_2) composerImpl.l(n0.g0_2.a)).o, composer, 48, 0);
                    composerImpl.T(1730362807);
                    List details = this.itemDetails;
                    // The detail dialog needs a non-empty itemDetails, an index inside it and the
                    // flag set; with 3 items and 2 details, the third row never shows one, even
                    // after a click.
                    if (!details.isEmpty() && (i4 < details.size() && (Boolean) dialogState.getValue())) {
                        boolean dismissChanged = composerImpl.g(dialogState);
                        Object dismiss = composerImpl.I();
                        if (dismissChanged || dismiss == empty) {
                            dismiss = a0.l_2.e(dialogState, 17, composerImpl);
                        }
                        // The dismiss handler, a PurchaseButtonContent over the flag, and two
                        // ItemDetailText blocks for the same index with selectors 0 and 1 fill the
                        // dialog call's slots.
                        com.bumptech.glide.c_2.a((gi.a_2) dismiss, y0.b_2.b(composer, -1042896888, new PurchaseButtonContent(dialogState, 4)), null,
                                null, null, y0.b_2.b(composer, -198018172, new ItemDetailText(i4, 0, details)),
                                y0.b_2.b(composer, 13201507, new ItemDetailText(i4, 1, details)), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                                1769520, 0, 16284);
                    }
                    composerImpl.q(false);
                    composerImpl.q(true);
                    Object item = list.get(i4);
                    // A row is checked when its itemList entry is in selectedItems or allSelected
                    // is true, so allSelected overrides the selection. ItemCheckedHandler receives
                    // the list and the index, not the item. The mask keeps only changed1's 0x380
                    // bits and adds 0x6000: 0x1FF gives 0x180 | 0x6000 = 0x6180.
                    com.bumptech.glide.d_2.f(null, this.selectedItems.contains(item) || selectAll, selectAll, new ItemCheckedHandler(this.onItemChecked, list, i4),
                            y0.b_2.b(composer, -1756533644, new ItemLabelContent(items, i4, 1)), composer, this.changed1 & 0x380 | 0x6000, 1);
                    composerImpl.q(true);
                    i4 = i5;
                }
                composerImpl.q(false);
                composerImpl.T(160311961);
                // Both dividers sit inside the non-empty branch, so an empty items list shows
                // neither, whatever the flags; each takes the r color field passed through
                // j1.v_2.b with 0.3F.
                if (this.showTopDivider) {
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 16), composer);
                    r9.b0_2.i(androidx.compose.foundation.layout.c_2.a, null,
                            dd.c_2.k0(j1.v_2.b(((n0.f0_2) composerImpl.l(n0.g0_2.a)).r, 0.3F), composer), null, null, SupportSectionSingletons.topDividerContent, composer,
                            196614, 26);
                }
                composerImpl.q(false);
                composerImpl.T(-879531202);
                if (this.showBottomDivider) {
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 16), composer);
                    r9.b0_2.i(androidx.compose.foundation.layout.c_2.a, null,
                            dd.c_2.k0(j1.v_2.b(((n0.f0_2) composerImpl.l(n0.g0_2.a)).r, 0.3F), composer), null, null, SupportSectionSingletons.bottomDividerContent, composer,
                            196614, 26);
                }
                composerImpl.q(false);
                // Closes the list column, then the group opened for the non-empty branch.
                composerImpl.q(true);
                composerImpl.q(false);
            }
            // Closes the outer column; both the empty and non-empty branches reach this call.
            composerImpl.q(true);
        }
        return th.x_2.a;
    }
}
