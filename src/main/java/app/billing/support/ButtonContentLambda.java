/*
 * Composes the newsletter panel as two nested layers, both played by this class. A non-zero index
 * wraps a new index 0 instance in the app theme. The index 0 instance casts the fragment's
 * activity to EmailSource and hands the panel to a PanelContentLambda with index 3. Both layers
 * hold the same fragment and panel, and the activity is looked up at each composition, so the
 * fragment must be attached whenever the panel composes.
 */
package app.billing.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import compose.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import theme.AppThemes;
import ui.AppLocals;
import app.billing.NewsletterPanel;
import ui.PanelContentLambda;
import app.billing.EmailSource;

public final class ButtonContentLambda extends Lambda implements Function2 {
    /**
     * Passed unchanged to the inner PanelContentLambda; this class reads nothing from it itself.
     */
    public final NewsletterPanel state;
    public final ShareHomeFragment fragment;
    public final int index;
    public ButtonContentLambda(ShareHomeFragment p0, NewsletterPanel p1, int i) {
        super(2);
        index = i;
        fragment = p0;
        state = p1;
    }

    // index 0 provides the hosting activity to the panel, any other value wraps it in the theme.
    public final void Content(Composer composer$Instance, int i) {
        ShareHomeFragment p = fragment;
        final NewsletterPanel newsletterPanel = state;
        if(index != 0){
            if((i & 11) == 2){
                ComposerImpl composerImpl = (ComposerImpl)composer$Instance;
                if(composerImpl.getSkipping()){
                    composerImpl.skipToGroupEnd();
                    return;
                }
            }
            AppThemes.appTheme(false, false, ComposableLambdas.composableLambda(composer$Instance, 1078862831, new ButtonContentLambda(p, newsletterPanel, 0)), composer$Instance, 384, 3);
        }else{
            // Same skip test as the outer layer. For example, i = 6 gives 6 & 11 = 2, so a
            // skipping composer jumps past the body.
            if((i & 11) == 2){
                ComposerImpl composerImpl = (ComposerImpl)composer$Instance;
                if(composerImpl.getSkipping()){
                    composerImpl.skipToGroupEnd();
                    return;
                }
            }
            // The hosting activity must implement EmailSource; it is provided through
            // activityLocal to the panel's content.
            com.bumptech.glide.d_2.g(AppLocals.activityLocal.provides((EmailSource)p.requireActivity()), ComposableLambdas.composableLambda(composer$Instance, 58193711, new PanelContentLambda(newsletterPanel, 3)), composer$Instance, 56);
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Content((Composer)object, ((Number)object2).intValue());
        return Unit.INSTANCE;
    }
}
