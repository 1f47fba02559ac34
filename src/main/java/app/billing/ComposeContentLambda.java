/*
 * Holds a panel and a kind, and when invoked with a composer and a change mask emits one of
 * several composable bodies chosen by kind. invoke unpacks its two arguments, calls content and
 * returns the unit value th.x_2.a. Kinds 0 and 2 draw a resource loaded from panel.iconResId
 * through androidx.compose.foundation.a_2.b, kind 1 hands a new AwaitFlagState to
 * com.bumptech.glide.d_2.w with OptionKeys.content, and every other kind calls panel.Panel.
 */
package app.billing;

public final class ComposeContentLambda extends hi.k_2 implements gi.n_2 {
    /**
     * Selects the branch in both content and invoke; any value other than 0, 1 or 2 takes the
     * default branch.
     */
    public final int kind;
    public final NewsletterPanel state;

    public ComposeContentLambda(NewsletterPanel newsletterPanel, int kind) {
        super(2);
        this.kind = kind;
        this.state = newsletterPanel;
    }

    /**
     * Each branch first masks changed with 11 (0b1011): changed 6 gives 6 & 11 = 2 and may skip,
     * while changed 3 gives 3 and always emits. The skip path casts composer to q0.p_2, so any
     * other composer type throws ClassCastException there.
     */
    public final void content(q0.l_2 composer, int changed) {
        c1.j_2 modifier = c1.j_2.b;
        NewsletterPanel panel = this.state;
        switch (this.kind) {
            case 0:
                // Skip when nothing changed and the composer allows skipping.
                if ((changed & 11) == 2) {
                    q0.p_2 composerImpl = (q0.p_2) composer;
                    if (composerImpl.y()) {
                        composerImpl.N();
                        return;
                    }
                }
                androidx.compose.foundation.a_2.b(ce.r_2.r0(panel.iconResId, composer, 0), null, androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.j(modifier, 36), e0.f_2.a(8)), null, null, 0.0f, null, composer, 56, 120);
                return;
            case 1:
                // Same skip test as case 0.
                if ((changed & 11) == 2) {
                    q0.p_2 composerImpl2 = (q0.p_2) composer;
                    if (composerImpl2.y()) {
                        composerImpl2.N();
                        return;
                    }
                }
                com.bumptech.glide.d_2.w(new AwaitFlagState(panel, 1), null, false, null, null, null, null, null, null, OptionKeys.content, composer, 805306368, 510);
                return;
            case 2:
                if ((changed & 11) == 2) {
                    q0.p_2 composerImpl3 = (q0.p_2) composer;
                    if (composerImpl3.y()) {
                        composerImpl3.N();
                        return;
                    }
                }
                // Same call as case 0, so kinds 0 and 2 emit identical output.
                androidx.compose.foundation.a_2.b(ce.r_2.r0(panel.iconResId, composer, 0), null, androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.j(modifier, 36), e0.f_2.a(8)), null, null, 0.0f, null, composer, 56, 120);
                return;
            default:
                if ((changed & 11) == 2) {
                    q0.p_2 composerImpl4 = (q0.p_2) composer;
                    if (composerImpl4.y()) {
                        composerImpl4.N();
                        return;
                    }
                }
                // The default branch emits nothing for a null panel, whereas kinds 0 and 2 read
                // panel.iconResId and throw NullPointerException on null.
                if (panel != null) {
                    panel.Panel(null, composer, 64, 1);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        th.x_2 unit = th.x_2.a;
        // All four branches behave the same; obj must be a q0.l_2 and obj2 a Number, or the cast
        // throws before content runs.
        switch (this.kind) {
            case 0:
                content((q0.l_2) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                content((q0.l_2) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                content((q0.l_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                content((q0.l_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
