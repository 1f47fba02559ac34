/*
 * Composes one of four controls for a screen backed by a StateController, chosen by index, and
 * gives each control its own LaunchEffectLambda on the captured scope. Indexes 0 and 2 pass a
 * launcher together with a shared content body from AppsComposableSingletons, contentG and
 * contentF. Index 1 and every other value build an icon from AppIcons with a modifier made from
 * the companion, 16 and a launcher, tinted with the palette's content color. All four launchers
 * act on the same StateController and scope.
 */
package app.billing.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import icons.AppIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import material.IconViews;
import material.Palette;
import material.PaletteLocals;
import material.StateController;

public final class ScreenContentLambda extends Lambda implements Function2 {
    public final CoroutineScope scope;
    public final StateController state;
    public final int index;

    public ScreenContentLambda(final CoroutineScope p0, final StateController p1, int index) {
        super(2);
        this.index = index;
        this.scope = p0;
        this.state = p1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Content((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }

    // Even indexes draw a button, odd ones a clickable padded icon; each launches its own effect.
    public final void Content(Composer composer$Instance, int i) {
        Modifier.Companion companion = Modifier.Companion;
        CoroutineScope scope = this.scope;
        StateController state = this.state;
        int index = this.index;
        LaunchEffectLambda function02;
        Modifier modifier;
        ProvidableCompositionLocal a;
        Function0 n;
        switch(index){
            case 0:
                // For example, i = 10 gives 10 & 11 = 10, which is not 2, so the body runs even
                // when the composer is skipping.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer$Instance;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Launcher index 1 starts RefreshCoroutine; this control is paired with contentG.
                function02 = new LaunchEffectLambda(scope, state, 1);
                // A new launcher is built on every composition, but each one launches into the
                // same captured scope.
                com.bumptech.glide.d_2.w(function02, null, false, null, null, null, null, null, null, AppsComposableSingletons.contentG, composer$Instance, 805306368, 510);
                break;
            case 1:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer$Instance;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ImageVector p1 = AppIcons.icon();
                // Launcher index 2 starts StateResetCoroutine.
                n = new LaunchEffectLambda(scope, state, 2);
                modifier = androidx.compose.foundation.a_2.j(androidx.compose.foundation.layout.c_2.j(companion, 16), false, null, n, 7);
                a = PaletteLocals.localPalette;
                // The tint is the contentColor of the palette consumed from localPalette at this
                // point in the composition.
                IconViews.icon(p1, null, modifier, ((Palette) ((ComposerImpl) composer$Instance).consume(a)).contentColor, composer$Instance, 48, 0);
                break;
            case 2:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer$Instance;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Launcher index 4 starts SupportResetEffect; this control is paired with
                // contentF.
                function02 = new LaunchEffectLambda(scope, state, 4);
                com.bumptech.glide.d_2.w(function02, null, false, null, null, null, null, null, null, AppsComposableSingletons.contentF, composer$Instance, 805306368, 510);
                break;
            default:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer$Instance;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                p1 = AppIcons.icon();
                // Any index other than 0, 1 or 2 lands here and uses launcher index 5.
                // LaunchEffectLambda's default branch turns that into StateCloseCoroutine.
                n = new LaunchEffectLambda(scope, state, 5);
                modifier = androidx.compose.foundation.a_2.j(androidx.compose.foundation.layout.c_2.j(companion, 16), false, null, n, 7);
                a = PaletteLocals.localPalette;
                IconViews.icon(p1, null, modifier, ((Palette) ((ComposerImpl) composer$Instance).consume(a)).contentColor, composer$Instance, 48, 0);
                break;
        }
    }
}
