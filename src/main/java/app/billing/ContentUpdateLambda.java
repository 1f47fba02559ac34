/*
 * Compose recompose callback that re-invokes a NewsletterPanel composable. Kind 0 calls Content
 * and any other kind calls Footer, each receiving updateChangedFlags of the stored changed value
 * with its lowest bit set.
 */
package app.billing;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentUpdateLambda extends Lambda implements Function2 {
    public final int kind;
    public final NewsletterPanel panel;
    public final int changed;

    public ContentUpdateLambda(NewsletterPanel newsletterPanel, int i, int i1) {
        super(2);
        this.kind = i1;
        this.panel = newsletterPanel;
        this.changed = i;
    }

    public final void invoke(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                this.panel.Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return;
            default:
                this.panel.Footer(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Unit unit = Unit.INSTANCE;
        // The generic call unboxes the Composer and int, but the typed invoke ignores that int;
        // only the stored changed value reaches the panel.
        invoke((Composer) obj, ((Number) obj1).intValue());
        return unit;
    }
}
