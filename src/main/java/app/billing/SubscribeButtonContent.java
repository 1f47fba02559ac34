/*
 * Button-row content that shows either a spinner with a loading label or a plain label. The
 * subscribed flag picks the subscribe or unsubscribe string in both cases. Both flags are final,
 * so a change in either needs a new instance.
 */
package app.billing;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import material.ProgressKt;
import material.TextKt;
import scopes.ButtonScope;
import util.AndroidUtils;
import util.Checks;
import you.R;

public final class SubscribeButtonContent extends Lambda implements Function3 {
    public final boolean $loading;
    public final boolean $subscribed;

    public SubscribeButtonContent(boolean z, boolean z2) {
        super(3);
        this.$loading = z;
        this.$subscribed = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonScope buttonScope = (ButtonScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.checkNotNullParameter(buttonScope, "$this$Button");
        // When the changed bits under mask 81 equal 16 and the composer is skipping, the previous
        // content is reused and Unit returned.
        if ((intValue & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        if (this.$loading) {
            // Each branch opens an outer replaceable group with its own key, then an inner group
            // for the string choice. The inner group closes right after the string is read, and
            // the outer group closes at the end.
            composerImpl2.startReplaceableGroup(1968226025);
            Modifier modifier = Modifier.Companion;
            // A 22 dp spinner followed by an 8 dp spacer precedes the loading text.
            ProgressKt.CircularProgressIndicator(SizeKt.size(modifier, 22), 0L, 0.0f, 0L, 0, composerImpl2, 6, 30);
            SpacerKt.Spacer(SizeKt.width(modifier, 8), composerImpl2);
            int stringId;
            if (!this.$subscribed) {
                composerImpl2.startReplaceableGroup(1968226228);
                stringId = R.string.subscribe_btn_loading;
            } else {
                composerImpl2.startReplaceableGroup(1968226280);
                stringId = R.string.unsubscribe_btn_loading;
            }
            String stringResource = AndroidUtils.stringResource(stringId, composerImpl2);
            composerImpl2.end(false);
            TextKt.Text(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composerImpl2.startReplaceableGroup(1968226423);
            int stringId2;
            if (this.$subscribed) {
                composerImpl2.startReplaceableGroup(1968226481);
                stringId2 = R.string.unsubscribe;
            } else {
                composerImpl2.startReplaceableGroup(1968226528);
                stringId2 = R.string.subscribe;
            }
            String stringResource2 = AndroidUtils.stringResource(stringId2, composerImpl2);
            composerImpl2.end(false);
            TextKt.Text(stringResource2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        // Closes the outer group opened in either branch; dropping it would leave the group stack
        // unbalanced.
        composerImpl2.end(false);
        return Unit.INSTANCE;
    }
}
