/*
 * Fills an outlined card with a padded column. The column holds a header row (image, clickable
 * category and info icon), a details dialog, a column of entries taken from $entries, and an
 * optional footer. One boolean state kept in the composer's slots starts false and is shared by
 * the three dialog callbacks built by a0.l_2.e, and the dialog is emitted only while that state is
 * true. Each entry row hands its entry to $onEntryClick through EntryKeyAction.
 */
package app.billing2;

import androidx.compose.foundation.layout.FillElement;

import app.billing.DialogStateContent;
import app.donation.ProductCategory;

import java.util.Map;
import java.util.Set;

import n0.f5_2;
import n0.g5_2;
import n0.p4_2;

public final class OutlinedAppCard extends hi.k_2 implements gi.o_2 {
    public final gi.k_2 $onEntryClick;
    public final boolean $showFooter;
    public final String $subtitle;
    public final int $styleFlags;
    public final String $title;
    public final int $titleRes;
    public final ProductCategory $item;
    public final Map $entries;

    /**
     * Constructor order differs from the fields: z is $showFooter, i is $titleRes, i2 is
     * $styleFlags, str is $title and str2 is $subtitle.
     */
    public OutlinedAppCard(boolean z, int i, int i2, ProductCategory productCategory, String str, Map map, gi.k_2 kVar, String str2) {
        super(3);
        this.$showFooter = z;
        this.$titleRes = i;
        this.$styleFlags = i2;
        this.$item = productCategory;
        this.$title = str;
        this.$entries = map;
        this.$onEntryClick = kVar;
        this.$subtitle = str2;
    }

    /**
     * Receives a z.u_2 receiver, a composer and an int of flags; both paths return th.x_2.a.
     */
    @Override
    public final Object f(Object obj, Object composer, Object obj3) {
        z.u_2 outlinedCard = (z.u_2) obj;
        q0.l_2 composer2 = (q0.l_2) composer;
        int intValue = ((Number) obj3).intValue();
        nc.a_2.i(outlinedCard, "$this$OutlinedCard");
        q0.p_2 skipComposer;
        // If the flag test passes and y() returns true, N() is called and the card body is not
        // emitted on this run.
        if ((intValue & 0x51) == 16 && (skipComposer = (q0.p_2) composer2).y()) {
            skipComposer.N();
        } else {
            c1.j_2 iconIntRes = c1.j_2.b;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.a;
            // The value 12 is used twice, as the outer padding and as the spacing argument of the
            // entries column.
            float padding = 12;
            c1.m_2 modifier = androidx.compose.foundation.layout.a_2.m(fillMaxSize, padding);
            z.d_2 verticalArrangement = z.k_2.a;
            z.h_2 horizontalArrangement = z.k_2.g(2);
            c1.e_2 headerRowVert = tc.e_2.X;
            z.t_2 headerRowHorz = z.s_2.a(horizontalArrangement, headerRowVert, composer2, 6);
            q0.p_2 composerImpl = (q0.p_2) composer2;
            int compositionLocalKey = composerImpl.P;
            q0.u1_2 localMap = composerImpl.n();
            c1.m_2 materialized = com.bumptech.glide.c_2.e0(composer2, modifier);
            p1.f_2 constructor = a2.f_2.b;
            // Computed once and reused for the outer column, the header row, the entries column
            // and every entry row, so each node is checked against the same applier before throw
            // null can fire.
            boolean validApplier = composerImpl.a instanceof q0.e_2;
            if (!validApplier) {
                com.bumptech.glide.c_2.X();
                throw null;
            }
            composerImpl.W();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.f0();
            }
            y1.j_2 setMeasurePolicy = a2.f_2.e;
            com.bumptech.glide.c_2.t0(composer2, headerRowHorz, setMeasurePolicy);
            y1.j_2 setLocalMap = a2.f_2.d;
            com.bumptech.glide.c_2.t0(composer2, localMap, setLocalMap);
            y1.j_2 setCompositeKeyHash = a2.f_2.f;
            // s.h_2.l runs when O is set or when the slot value no longer equals the current key
            // P; each nested node below repeats this check with its own key.
            if (composerImpl.O || !nc.a_2.b(composerImpl.I(), compositionLocalKey)) {
                s.h_2.l(compositionLocalKey, composerImpl, compositionLocalKey, setCompositeKeyHash);
            }
            y1.j_2 setModifier = a2.f_2.c;
            com.bumptech.glide.c_2.t0(composer2, materialized, setModifier);

            // Header row: image, category and info icon.
            c1.f_2 rowVertical = tc.e_2.W;
            z.u0_2 headerRow = z.s0_2.a(z.k_2.g(4), rowVertical, composer2, 54);
            int headerKey = composerImpl.P;
            q0.u1_2 headerLocalMap = composerImpl.n();
            c1.m_2 headerModifier = com.bumptech.glide.c_2.e0(composer2, fillMaxSize);
            if (!validApplier) {
                com.bumptech.glide.c_2.X();
                throw null;
            }
            composerImpl.W();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.f0();
            }
            com.bumptech.glide.c_2.t0(composer2, headerRow, setMeasurePolicy);
            com.bumptech.glide.c_2.t0(composer2, headerLocalMap, setLocalMap);
            if (composerImpl.O || !nc.a_2.b(composerImpl.I(), headerKey)) {
                s.h_2.l(headerKey, composerImpl, headerKey, setCompositeKeyHash);
            }
            com.bumptech.glide.c_2.t0(composer2, headerModifier, setModifier);
            // The state is created with false only while the slot holds the ll.j_2.N value, so any
            // value it takes later is kept across runs.
            Object dialogState = composerImpl.I();
            fg.e_2 empty = ll.j_2.N;
            if (dialogState == empty) {
                dialogState = ce.r_2.p0(Boolean.FALSE);
                composerImpl.c0(dialogState);
            }
            q0.j1_2 showDialog = (q0.j1_2) dialogState;
            int field = this.$styleFlags;
            // The image is built from $titleRes, with $styleFlags masked by 0xe passed along as
            // the third argument.
            androidx.compose.foundation.a_2.b(ce.r_2.r0(this.$titleRes, composer2, field & 0xe), null,
                    androidx.compose.foundation.layout.c_2.j(iconIntRes, 48), null, null, 0.0F, null, composer2, 440, 120);
            boolean changed = composerImpl.g(showDialog);
            Object cached = composerImpl.I();
            // The category and info-icon handlers are reused from the slot unless g() reports that
            // showDialog changed or the slot is empty; they differ only in the int 6 or 7 given to
            // a0.l_2.e, and the dismiss handler uses 8.
            c1.m_2 categoryModifier = androidx.compose.foundation.a_2.j(iconIntRes, false, null,
                    (gi.a_2) (changed || cached == empty ? a0.l_2.e(showDialog, 6, composerImpl) : cached), 7);
            ProductCategory productCategory = $item;
            // productCategory.icon and productCategory.name are passed as given, and the same
            // ProductCategory also supplies the dialog's CategoryTitleContent.
            com.bumptech.glide.d_2.r(categoryModifier, productCategory.icon, productCategory.name, composer2, 512, 0);
            p1.e_2 infoIcon = kb.f_2.p();
            float iconSize = 16;
            c1.m_2 iconModifier = androidx.compose.foundation.layout.c_2.j(iconIntRes, iconSize);
            boolean iconChanged = composerImpl.g(showDialog);
            Object iconCached = composerImpl.I();
            n0.f1_2.b(infoIcon, null,
                    androidx.compose.foundation.a_2.j(iconModifier, false, null,
                    (gi.a_2) (iconChanged || iconCached == empty ? a0.l_2.e(showDialog, 7, composerImpl) : iconCached), 7),
                    ((n0.f0_2) composerImpl.l(n0.g0_2.a)).o, composer2, 48, 0);
            composerImpl.T(2055181273);
            // Details dialog, shown while the state flag is set.
            if ((Boolean) showDialog.getValue()) {
                boolean dismissChanged = composerImpl.g(showDialog);
                Object dismissCached = composerImpl.I();
                // The dialog receives the dismiss handler and three content lambdas:
                // DialogStateContent over showDialog, CategoryTitleContent over the category, and
                // DescriptionContent over $title and the style flags.
                com.bumptech.glide.c_2.a((gi.a_2) (dismissChanged || dismissCached == empty ? a0.l_2.e(showDialog, 8, composerImpl) : dismissCached),
                        y0.b_2.b(composer2, -1303163880, new DialogStateContent(showDialog, 2)), null, null, null,
                        y0.b_2.b(composer2, 1157261340, new CategoryTitleContent(productCategory, 1)),
                        y0.b_2.b(composer2, 698625821, new DescriptionContent($title, field, 1)), null,
                        0L, 0L, 0L, 0L, 0.0F, null, composer2, 1769520, 0, 16284);
            }
            composerImpl.q(false);
            composerImpl.q(true);

            // Column of purchasable entries.
            z.t_2 entriesColumn = z.s_2.a(z.k_2.g(padding), headerRowVert, composer2, 6);
            int columnKey = composerImpl.P;
            q0.u1_2 columnLocalMap = composerImpl.n();
            c1.m_2 columnModifier = com.bumptech.glide.c_2.e0(composer2, fillMaxSize);
            if (!validApplier) {
                com.bumptech.glide.c_2.X();
                throw null;
            }
            composerImpl.W();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.f0();
            }
            com.bumptech.glide.c_2.t0(composer2, entriesColumn, setMeasurePolicy);
            com.bumptech.glide.c_2.t0(composer2, columnLocalMap, setLocalMap);
            if (composerImpl.O || !nc.a_2.b(composerImpl.I(), columnKey)) {
                s.h_2.l(columnKey, composerImpl, columnKey, setCompositeKeyHash);
            }
            com.bumptech.glide.c_2.t0(composer2, columnModifier, setModifier);
            composerImpl.T(2055184577);
            // Rows follow the map's entrySet iteration order, and an empty map leaves the entries
            // column without rows.
            for (Map.Entry entry : (Set<Map.Entry>) $entries.entrySet()) {
                gi.k_2 onEntryClick = this.$onEntryClick;
                // A new EntryKeyAction is made for each entry on every run, with no caching;
                // variant 0 serves the whole row and variant 1 the trailing control, and both send
                // the entry's key to $onEntryClick.
                c1.m_2 entryModifier = androidx.compose.foundation.a_2.j(androidx.compose.foundation.layout.c_2.a, false, null,
                        new EntryKeyAction(onEntryClick, entry, 0), 7);
                z.u0_2 entryRow = z.s0_2.a(z.k_2.f, rowVertical, composer2, 54);
                int entryKey = composerImpl.P;
                q0.u1_2 entryLocalMap = composerImpl.n();
                c1.m_2 entryMaterialized = com.bumptech.glide.c_2.e0(composer2, entryModifier);
                p1.f_2 entryConstructor = a2.f_2.b;
                if (!validApplier) {
                    com.bumptech.glide.c_2.X();
                    throw null;
                }
                composerImpl.W();
                if (composerImpl.O) {
                    composerImpl.m(entryConstructor);
                } else {
                    composerImpl.f0();
                }
                com.bumptech.glide.c_2.t0(composer2, entryRow, a2.f_2.e);
                com.bumptech.glide.c_2.t0(composer2, entryLocalMap, a2.f_2.d);
                y1.j_2 entryKeyHash = a2.f_2.f;
                if (composerImpl.O || !nc.a_2.b(composerImpl.I(), entryKey)) {
                    s.h_2.l(entryKey, composerImpl, entryKey, entryKeyHash);
                }
                com.bumptech.glide.c_2.t0(composer2, entryMaterialized, a2.f_2.c);
                // Each value must be a th.i_2 whose b field is a String; otherwise the casts throw
                // ClassCastException.
                String entryLabel = (String) ((th.i_2) entry.getValue()).b;
                i2.i0_2 textStyle = ((f5_2) composerImpl.l(g5_2.a)).h;
                // The label uses the h text style read through composerImpl.l(g5_2.a).
                p4_2.b(entryLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                        composer2, 0, 0, 65534);
                // The trailing control gets EntryLabelContent over the same entry, so one entry
                // feeds the text, the row click and this control.
                com.bumptech.glide.d_2.d(new EntryKeyAction(onEntryClick, entry, 1), null, false, null, null, null, null, null,
                        null, y0.b_2.b(composer2, 857786538, new EntryLabelContent(entry, 1)), composer2, 805306368, 510);
                composerImpl.q(true);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            composerImpl.T(-791170157);
            // When the flag is set, the footer first adds a node from c_2.e with the same 16 used
            // for the info icon, then calls r9.b0_2.i with a color derived from the theme's r
            // color and 0.3, and with content built from $subtitle.
            if (this.$showFooter) {
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(iconIntRes, iconSize), composer2);
                r9.b0_2.i(androidx.compose.foundation.layout.c_2.a, null,
                        dd.c_2.k0(j1.v_2.b(((n0.f0_2) composerImpl.l(n0.g0_2.a)).r, 0.3F), composer2), null, null,
                        y0.b_2.b(composer2, -349044096, new s.i_2(this.$subtitle, 10)), composer2, 196614, 26);
            }
            composerImpl.q(false);
            composerImpl.q(true);
        }
        return th.x_2.a;
    }
}
