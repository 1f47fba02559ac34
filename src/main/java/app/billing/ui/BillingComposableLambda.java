/*
 * Implements the composable bodies of the billing screens as one two-argument lambda type. Each
 * instance stores three captured objects and an index; invoke either runs a draw call for index 6
 * or hands the composer and change mask to renderBillingContent, which switches on the same index.
 * Every branch casts captured objects to the types it needs, so the index chosen at construction
 * must agree with what was captured. Layout branches open a node, write measure policy, local map,
 * key hash and modifier, run child content, then close the node. The purchase-details branch also
 * keeps remembered state and launches two effects whose results feed its text.
 */
package app.billing.ui;

import account.AccountDetails;

import al.s0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ijp.billing_library.viewModel.BillingLibraryActivityViewModel;

import app.continuation.h1_2;
import app.continuation.s1_2;
import app.continuation.x_2;

import billing.BillingViewModel;
import billing.PurchaseSummary;

import donation.BillingUiState;

import i2.b0_2;
import i2.i0_2;

import app.billing2.LoadFilteredItems;
import app.billing2.ReadFlagIntoState;

import kd.t_2;

import n0.f5_2;
import n0.g5_2;
import n0.p4_2;
import n0.u4_2;
import n0.w4_2;

import app.billing.BillingCardContent;
import app.billing.NewsletterPanel;
import app.billing.OptionKeys;
import app.billing.PurchaseManager;
import app.billing.EmailSource;

import q0.j1_2;
import q0.n3_2;
import q0.o3_2;
import q0.u1_2;

import app.lambda.w1_2;

import th.Unit;

import u.m1_2;

import y1.l0;

import you.R;

import app.ui.compose.s_2;
import app.ui.compose.u_2;
import app.ui.compose.v_2;

/**
 * Composable lambda used by the billing screens; {@code index} selects which body runs with the
 * three captured values.
 */
public final class BillingComposableLambda extends hi.Lambda implements gi.Function2 {
    /**
     * Captured as the first constructor argument; renderBillingContent reads it as value and the
     * draw branch reads it as the draw action, so its type depends on index.
     */
    public final Object state;
    public final Object captured1;
    public final Object captured2;
    public final int index;

    /**
     * Stores the captured objects in order and passes 2 to the superclass, matching the two
     * arguments invoke takes. Nothing is checked here, so a wrong pairing of index and captured
     * types only fails later, as a ClassCastException at the first cast.
     */
    public BillingComposableLambda(Object captured0, Object captured1, Object captured2, int index) {
        super(2);
        this.state       = captured0;
        this.captured1    = captured1;
        this.captured2    = captured2;
        this.index        = index;
    }

    /**
     * Indices 0 to 5 and the default all call renderBillingContent with the composer and the
     * unboxed change mask; only index 6 treats the arguments as a draw receiver and a size. Every
     * path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                renderBillingContent((q0.l_2) o, ((Number) o2).intValue());
                return unit;
            case 1:
                renderBillingContent((q0.l_2) o, ((Number) o2).intValue());
                return unit;
            case 2:
                renderBillingContent((q0.l_2) o, ((Number) o2).intValue());
                return unit;
            case 3:
                renderBillingContent((q0.l_2) o, ((Number) o2).intValue());
                return unit;
            case 4:
                renderBillingContent((q0.l_2) o, ((Number) o2).intValue());
                return unit;
            case 5:
                renderBillingContent((q0.l_2) o, ((Number) o2).intValue());
                return unit;
            // Index 6 is handled entirely here and never reaches renderBillingContent.
            case 6:
                {
                    l1.f_2 drawScope = (l1.f_2) o;
                    // Reads the long held in field a of the incoming size and wraps it in a new
                    // i1.f_2, so the draw action gets its own size object rather than the one
                    // invoke received.
                    long packedSize = ((i1.f_2) o2).a;
                    nc.a_2.i(drawScope, "$this$drawOne");
                    // In this branch the three captured objects are the draw action, its target
                    // and a config object whose S and T fields become the last two arguments.
                    gi.q_2 drawAction = (gi.q_2) this.state;
                    o1.c_2 target = (o1.c_2) this.captured1;
                    i1.f_2 size = new i1.f_2(packedSize);
                    v7.n_2 config = (v7.n_2) captured2;
                    drawAction.k(drawScope, target, size, config.S, config.T);
                    return unit;
                }
            default:
                renderBillingContent((q0.l_2) o, ((Number) o2).intValue());
                return unit;
        }
    }

    /**
     * Unboxes the state's current value and assumes it is a Boolean, so a null value throws
     * NullPointerException and any other type throws ClassCastException.
     */
    public static final boolean readFlag(j1_2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * The int is a change mask: a branch returns early only when the masked bits equal 2 and the
     * composer's y() check passes. For example changed = 6 gives 6 & 3 = 2 and 6 & 11 = 2, while
     * changed = 3 gives 3 under both masks and falls through to full rendering.
     */
    public final void renderBillingContent(q0.l_2 composer, int changed) {
        // Local aliases: value is the first captured object, param the second and callback the
        // third; each branch casts them for its own use.
        final Object param           = captured1;
        final Object callback       = captured2;
        final Object value          = state;
        switch (index) {
            case 0:
                // Nothing changed and the composer can skip this group.
                if ((changed & 3) == 2 && ((q0.p_2) composer).y()) {
                    ((q0.p_2) composer).N();
                    return;
                }
                // The screen state is passed both directly and inside the m1_2 content object
                // together with the callback, so popupContent and its content see the same
                // instance.
                BillingScreenState billingState = (BillingScreenState) value;
                ClientApiTask.popupContent(billingState, (c1.m_2) param, y0.b_2.c(1156688164, new m1_2(1, (gi.k_2) callback, billingState), composer), composer, 384, 0);
                return;
            case 1:
                if ((changed & 3) == 2 && ((q0.p_2) composer).y()) {
                    ((q0.p_2) composer).N();
                    return;
                }
                u_2 item = (u_2) value;
                c1.m_2 preciseHeadlineRef         = androidx.compose.foundation.layout.a_2.l(c1.j_2.b, n0.k_2.g);
                // Alignment depends only on whether the second captured object is null: non-null
                // selects tc.e_2.Y, null selects tc.e_2.X.
                c1.e_2 alignRef         = param != null ? tc.e_2.Y : tc.e_2.X;
                ((v_2) item).getClass();
                c1.m_2 aligned         = preciseHeadlineRef.k(new HorizontalAlignElement(alignRef));
                gi.Function2 outerRef      = (gi.Function2) callback;
                l0 boxMeasurePolicy = z.n_2.e(tc.e_2.M, false);
                // The key hash, local map and modifier are read before the W() call and written
                // back with t0 after it.
                int compositeKeyHash     = ((q0.p_2) composer).P;
                u1_2 currentLocalMap   = ((q0.p_2) composer).n();
                c1.m_2 modifiedAligned = com.bumptech.glide.c_2.e0(composer, aligned);
                a2.g_2.i.getClass();
                p1.f_2 setLayoutNode  = a2.f_2.b;
                // The layout steps continue only when the composer's a field is a q0.e_2;
                // otherwise the branch calls X() and then throw null, so it never reaches the
                // content.
                boolean appliedToRoot        = ((q0.p_2) composer).a instanceof q0.e_2;
                if (!appliedToRoot) {
                    com.bumptech.glide.c_2.X();
                    throw null;
                }
                ((q0.p_2) composer).W();
                // When the O flag is set the node is created through setLayoutNode; otherwise f0()
                // is called instead.
                if (((q0.p_2) composer).O) {
                    ((q0.p_2) composer).m(setLayoutNode);
                } else {
                    ((q0.p_2) composer).f0();
                }
                // Measure policy, local map, key hash and modifier are written in that order, each
                // t0 call pairing a value with one of the a2.f_2 fields.
                com.bumptech.glide.c_2.t0(composer, boxMeasurePolicy, a2.f_2.e);
                com.bumptech.glide.c_2.t0(composer, currentLocalMap, a2.f_2.d);
                y1.j_2 setCompositeKeyHash = a2.f_2.f;
                // The key hash is written when O is set or when the value from I() differs from
                // the boxed hash; a stored 41 against a current 42 triggers the write, while equal
                // values skip it.
                if (((q0.p_2) composer).O || !nc.a_2.b(((q0.p_2) composer).I(), Integer.valueOf(compositeKeyHash))) {
                    s.h_2.l(compositeKeyHash, (q0.p_2) composer, compositeKeyHash, setCompositeKeyHash);
                }
                com.bumptech.glide.c_2.t0(composer, modifiedAligned, a2.f_2.c);
                // Child content runs after the property writes and before the closing q(true)
                // call, with 0 as its change mask.
                outerRef.invoke(composer, 0);
                ((q0.p_2) composer).q(true);
                return;
            case 2:
                if ((changed & 3) == 2 && ((q0.p_2) composer).y()) {
                    ((q0.p_2) composer).N();
                    return;
                }
                w1_2 typography = (w1_2) value;
                float boxPadding       = u4_2.a;
                // Same node sequence as the previous branch, but the modifier is built from an
                // s.i_2 wrapping the typography value with tag 7.
                c1.m_2 hideRef       = com.bumptech.glide.c_2.y(c1.j_2.b, new s.i_2(typography, 7));
                gi.o_2 contentRef   = (gi.o_2) param;
                w4_2 mat3    = (w4_2) callback;
                l0 boxMeasurePolicy2 = z.n_2.e(tc.e_2.M, false);
                int compositeKeyHash2     = ((q0.p_2) composer).P;
                u1_2 currentLocalMap2    = ((q0.p_2) composer).n();
                c1.m_2 modifiedHidden2 = com.bumptech.glide.c_2.e0(composer, hideRef);
                a2.g_2.i.getClass();
                p1.f_2 setLayoutNodeB  = a2.f_2.b;
                boolean appliedToRootB        = ((q0.p_2) composer).a instanceof q0.e_2;
                if (!appliedToRootB) {
                    com.bumptech.glide.c_2.X();
                    throw null;
                }
                ((q0.p_2) composer).W();
                if (((q0.p_2) composer).O) {
                    ((q0.p_2) composer).m(setLayoutNodeB);
                } else {
                    ((q0.p_2) composer).f0();
                }
                com.bumptech.glide.c_2.t0(composer, boxMeasurePolicy2, a2.f_2.e);
                com.bumptech.glide.c_2.t0(composer, currentLocalMap2, a2.f_2.d);
                y1.j_2 setCompositeKeyHashB = a2.f_2.f;
                if (((q0.p_2) composer).O || !nc.a_2.b(((q0.p_2) composer).I(), Integer.valueOf(compositeKeyHash2))) {
                    s.h_2.l(compositeKeyHash2, (q0.p_2) composer, compositeKeyHash2, setCompositeKeyHashB);
                }
                com.bumptech.glide.c_2.t0(composer, modifiedHidden2, a2.f_2.c);
                // The third captured object is handed to the three-argument content together with
                // the composer and the literal 6.
                contentRef.f(mat3, composer, 6);
                ((q0.p_2) composer).q(true);
                return;
            case 3:
                if ((changed & 3) == 2 && ((q0.p_2) composer).y()) {
                    ((q0.p_2) composer).N();
                    return;
                }
                // Forwards the three captured objects unchanged, with 0 as the final argument.
                s1_2.a((x_2) value, (h1_2) param, (gi.Function2) callback, composer, 0);
                return;
            case 4:
                // This branch and the two after it mask with 11 (binary 1011) instead of 3, so bit
                // 3 also counts: changed = 10 gives 10 & 11 = 10 and renders, where the mask 3
                // would give 2 and allow a skip.
                if ((changed & 11) == 2 && ((q0.p_2) composer).y()) {
                    ((q0.p_2) composer).N();
                    return;
                }
                // The panel, email source and state holder are bundled into one u.r_2 with tag 10
                // and passed first; the button content comes from OptionKeys.
                com.bumptech.glide.d_2.w(new u.r_2((NewsletterPanel) value, (EmailSource) param, (j1_2) callback, 10), null, false, null, null, null, null, null, null, OptionKeys.buttonContent, composer, 805306368, 0x1fe);
                return;
            case 5:
                if ((changed & 11) == 2 && ((q0.p_2) composer).y()) {
                    ((q0.p_2) composer).N();
                    return;
                }
                BillingViewModel vm = (BillingViewModel) value;
                al.h_2 accountFlow;
                g4.v_2 accountSource;
                // The account source is null when either the view model or its accountFlow is
                // null, and then nothing is collected below.
                if (vm != null && (accountFlow = vm.accountFlow) != null) {
                    accountSource = t_2.S(accountFlow);
                } else {
                    accountSource = null;
                }
                q0.p_2 composerRef     = (q0.p_2) composer;
                composerRef.T(-122961766);
                n3_2 accountState;
                // Both the null and non-null paths run between the same T and q(false) pair, so
                // the group is opened and closed whatever the source is.
                if (accountSource == null) {
                    accountState = null;
                } else {
                    accountState = ce.r_2.E(accountSource, null, null, composerRef, 56, 2);
                }
                composerRef.q(false);
                AccountDetails details;
                String email;
                // Email stays null unless there is an account state whose current value is
                // non-null.
                if (accountState != null && (details = (AccountDetails) accountState.getValue()) != null) {
                    email = details.email;
                } else {
                    email = null;
                }

                // This one fill-width modifier is used for the outer column, the ib.a_2.j call and
                // the inner column.
                FillElement innerFillWidth     = androidx.compose.foundation.layout.c_2.a;
                z.d_2 columnShape         = z.k_2.a;
                z.h_2 columnArrangement   = z.k_2.g(12);
                Context pluralContext       = (Context) param;
                PurchaseManager purchaseManagerArg = (PurchaseManager) callback;

                // The outer column spaces its children by 12 and aligns them with tc.e_2.X; the
                // node sequence that follows matches the box branches.
                z.t_2 columnMeasurePolicy = s_2.a(columnArrangement, tc.e_2.X, composerRef, 6);
                int compositeKeyHash3   = composerRef.P;
                u1_2 currentLocalMap3 = composerRef.n();
                c1.m_2 modifiedCenter                       = com.bumptech.glide.c_2.e0(composerRef, innerFillWidth);
                a2.g_2.i.getClass();
                p1.f_2 setLayoutNodeC = a2.f_2.b;
                boolean appliedToRootC      = composerRef.a instanceof q0.e_2;
                // appliedToRootC and setLayoutNodeC are reused by the inner column, so the check
                // and node factory computed here apply to both.
                if (!appliedToRootC) {
                    com.bumptech.glide.c_2.X();
                    throw null;
                }
                composerRef.W();
                if (composerRef.O) {
                    composerRef.m(setLayoutNodeC);
                } else {
                    composerRef.f0();
                }
                com.bumptech.glide.c_2.t0(composerRef, columnMeasurePolicy, a2.f_2.e);
                com.bumptech.glide.c_2.t0(composerRef, currentLocalMap3, a2.f_2.d);
                y1.j_2 setCompositeKeyHashC = a2.f_2.f;
                if (composerRef.O || !nc.a_2.b(composerRef.I(), Integer.valueOf(compositeKeyHash3))) {
                    s.h_2.l(compositeKeyHash3, composerRef, compositeKeyHash3, setCompositeKeyHashC);
                }
                com.bumptech.glide.c_2.t0(composerRef, modifiedCenter, a2.f_2.c);
                // Two nested T groups wrap the headline build: the q(false) after the first span
                // closes the inner one and the q(false) after g() closes the outer one.
                composerRef.T(-368960717);
                i2.c_2 headlineBuilder = new i2.c_2();
                composerRef.T(-368960669);
                o3_2 materialThemeRef = g5_2.a;
                n2.n_2 baseFontFamily   = ((f5_2) composerRef.l(materialThemeRef)).i.a.c;
                long labelColor  = ((f5_2) composerRef.l(materialThemeRef)).i.a.b;
                int headlineIndex  = headlineBuilder.f(new b0_2(0L, labelColor, baseFontFamily, null, null, null, null, 0L, null, null, null, 0L, null, null, 65529));
                // Each span opens a style with f, which returns an index, appends text with c, and
                // passes that index to e in finally, so the style is closed even if the append
                // throws. The first span takes two values from field i of the f5_2 value; the
                // second takes a font family from field n plus n2.l_2(1).
                try {
                    headlineBuilder.c(hi.j_2.d1(R.string.purchase_details_email_label, composerRef));
                } finally {
                    headlineBuilder.e(headlineIndex);
                }
                composerRef.q(false);
                n2.n_2 labelFontFamily  = ((f5_2) composerRef.l(materialThemeRef)).n.a.c;
                int headlineIndex2     = headlineBuilder.f(new b0_2(0L, 0L, labelFontFamily, new n2.l_2(1), null, null, null, 0L, null, null, null, 0L, null, null, 65523));
                try {
                    // String.valueOf appends a null email as the text null.
                    headlineBuilder.c(String.valueOf(email));
                } finally {
                    headlineBuilder.e(headlineIndex2);
                }
                i2.e_2 headline         = headlineBuilder.g();
                composerRef.q(false);
                p4_2.c(headline, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composerRef, 0, 0, 0x3fffe);
                ib.a_2.j(innerFillWidth, 2, 0L, composerRef, 54, 4);
                // The purchase summary follows the same null chain: no view model or no flow
                // leaves latestSummary null, and it is still passed to the load effect.
                s0_2 statusFlow       = vm != null ? vm.purchaseSummaryFlow : null;
                composerRef.T(-368959718);
                n3_2 statusLevel;
                if (statusFlow == null) {
                    statusLevel = null;
                } else {
                    statusLevel = ce.r_2.F(statusFlow, composerRef);
                }
                composerRef.q(false);
                PurchaseSummary latestSummary         = statusLevel != null ? (PurchaseSummary) statusLevel.getValue() : null;
                // I() returns the stored slot, and only when it equals the ll.j_2.N sentinel is a
                // new state made with p0 and stored with c0. The flag starts as Boolean.FALSE, the
                // two text states start as null, and the three read-or-create pairs run in the
                // same order on every pass.
                Object memoRoot         = composerRef.I();
                fg.e_2 memoizingEmpty = ll.j_2.N;
                if (memoRoot == memoizingEmpty) {
                    memoRoot    = ce.r_2.p0(Boolean.FALSE);
                    composerRef.c0(memoRoot);
                }
                j1_2 hideIndentSideEffect    = (j1_2) memoRoot;
                // The flag effect gets the Context captured as param and the flag state, and is
                // launched with Unit.INSTANCE as its first argument.
                ReadFlagIntoState summarySideEffect = new ReadFlagIntoState(pluralContext, hideIndentSideEffect, null);
                hh.f_2.e(Unit.INSTANCE, summarySideEffect, composerRef);
                Object indentPlaceholder = composerRef.I();
                if (indentPlaceholder == memoizingEmpty) {
                    indentPlaceholder = ce.r_2.p0((Object) null);
                    composerRef.c0(indentPlaceholder);
                }
                j1_2 activePurchaseText = (j1_2) indentPlaceholder;
                Object statusTextState2 = composerRef.I();
                if (statusTextState2 == memoizingEmpty) {
                    statusTextState2 = ce.r_2.p0((Object) null);
                    composerRef.c0(statusTextState2);
                }
                j1_2 itemIdState = (j1_2) statusTextState2;
                String appBundleType   = hi.j_2.d1(R.string.purchase_type_app_bundle, composerRef);
                String appSpecificType = hi.j_2.d1(R.string.purchase_type_app_specific, composerRef);
                // The load effect receives the summary, both localized type labels, the purchase
                // manager, the flag and both text states; hh.f_2.f is given the summary and the
                // current flag value ahead of it.
                LoadFilteredItems activePurchaseSideEffect = new LoadFilteredItems(latestSummary, appBundleType, appSpecificType, purchaseManagerArg, hideIndentSideEffect, itemIdState, activePurchaseText, null);
                hh.f_2.f(latestSummary, readFlag(hideIndentSideEffect), activePurchaseSideEffect, composerRef);

                // On a first pass this state still holds its initial null, so the inner column is
                // skipped.
                String statusTextTemp = (String) activePurchaseText.getValue();
                composerRef.T(-122958742);
                if (statusTextTemp != null) {
                    z.t_2 columnMeasurePolicy2 = s_2.a(z.k_2.g(8), tc.e_2.X, composerRef, 54);
                    int compositeKeyHash4                   = composerRef.P;
                    u1_2 currentLocalMap4              = composerRef.n();
                    c1.m_2 modifiedFillMaxWidth                             = com.bumptech.glide.c_2.e0(composerRef, innerFillWidth);
                    // Reuses the outer column's root check and node factory; the inner column
                    // spaces by 8 and uses the same fill-width modifier.
                    if (!appliedToRootC) {
                        com.bumptech.glide.c_2.X();
                        throw null;
                    }
                    composerRef.W();
                    if (composerRef.O) {
                        composerRef.m(setLayoutNodeC);
                    } else {
                        composerRef.f0();
                    }
                    com.bumptech.glide.c_2.t0(composerRef, columnMeasurePolicy2, a2.f_2.e);
                    com.bumptech.glide.c_2.t0(composerRef, currentLocalMap4, a2.f_2.d);
                    if (composerRef.O || !nc.a_2.b(composerRef.I(), Integer.valueOf(compositeKeyHash4))) {
                        s.h_2.l(compositeKeyHash4, composerRef, compositeKeyHash4, setCompositeKeyHashC);
                    }
                    com.bumptech.glide.c_2.t0(composerRef, modifiedFillMaxWidth, a2.f_2.c);
                    p4_2.b(hi.j_2.d1(R.string.purchase_details_active_purchase_label, composerRef), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((f5_2) composerRef.l(materialThemeRef)).i, composerRef, 0, 0, 65534);
                    // readFlag returns a primitive that is boxed here so it can go to g()
                    // alongside the two strings.
                    Boolean isMonthlyState = readFlag(hideIndentSideEffect);
                    String statusTextStateValue = (String) itemIdState.getValue();
                    // Non-short-circuit | makes all three g() calls run on every pass, even after
                    // an earlier one reports a change.
                    boolean snapStateChanged = composerRef.g(statusTextTemp) | composerRef.g(isMonthlyState) | composerRef.g(statusTextStateValue);
                    Object statusTextStateRef         = composerRef.I();
                    // The derived text state is rebuilt when any input changed or the slot still
                    // holds the sentinel; same text, flag and id keep the stored state.
                    if (snapStateChanged || statusTextStateRef == memoizingEmpty) {
                        statusTextStateRef = ce.r_2.N(new u.r_2(statusTextTemp, hideIndentSideEffect, itemIdState, 13));
                        composerRef.c0(statusTextStateRef);
                    }
                    // The second line shows the derived value styled from field n of the f5_2
                    // value with n2.l_2(1).
                    p4_2.b((String) ((n3_2) statusTextStateRef).getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i0_2.a(16777207, 0L, 0L, 0L, 0L, null, ((f5_2) composerRef.l(materialThemeRef)).n, null, new n2.l_2(1), null, null), composerRef, 0, 0, 65534);
                    composerRef.q(true);
                }
                // Closes the T(-122958742) group whether or not the inner column was emitted; the
                // q(true) that follows matches the outer column's W() call.
                composerRef.q(false);
                composerRef.q(true);
                return;
            default:
                // Reached for any index other than 0 to 5; collects two Boolean flows from the UI
                // state before building the card.
                if ((changed & 0xb) == 2 && ((q0.p_2) composer).y()) {
                    ((q0.p_2) composer).N();
                    return;
                }
                q0.p_2 composerB = (q0.p_2) composer;
                Context context2       = (Context) composerB.l(AndroidCompositionLocals_androidKt.b);
                BillingUiState uiState = (BillingUiState) value;
                al.h1_2 subscribedFlow       = uiState != null ? uiState.subscribedFlow : null;
                composerB.T(-317778573);
                n3_2 subscribedState;
                if (subscribedFlow == null) {
                    subscribedState = null;
                } else {
                    subscribedState = ce.r_2.F(subscribedFlow, composerB);
                }
                composerB.q(false);
                // subscribed falls back to false when the UI state, its flow or the collected
                // state is missing; hasResult follows the same rule.
                boolean subscribed = subscribedState != null ? ((Boolean) subscribedState.getValue()).booleanValue() : false;

                al.h1_2 purchaseFlow        = uiState != null ? uiState.purchasedFlow : null;
                n3_2 hasPurchaseState = null;
                composerB.T(-317778449);
                if (purchaseFlow != null) {
                    hasPurchaseState = ce.r_2.F(purchaseFlow, composerB);
                }
                composerB.q(false);
                boolean hasResult = hasPurchaseState != null ? ((Boolean) hasPurchaseState.getValue()).booleanValue() : false;
                // The card content receives the second captured object as the billing-library view
                // model, both flags, the UI state and the third captured object as a state holder.
                r9.b0_2.e(null, null, null, null, null, y0.b_2.b(composerB, -153803655, new BillingCardContent((BillingLibraryActivityViewModel) param, subscribed, hasResult, uiState, (j1_2) callback)), composerB, 0x30000, 31);
                return;
        }
    }
}
