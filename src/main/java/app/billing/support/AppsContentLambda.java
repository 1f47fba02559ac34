/*
 * Renders the apps screen through three nested composable layers, all played by this one class
 * with different indexes. The outermost instance applies the app theme around a new instance with
 * index 1. That instance, when the host has a model, provides the model's data and nests an
 * instance with index 0, which calls the apps screen with the host's screen state and model. Every
 * layer reads the same AppsScreenHost, so model and screenState are taken at composition time and
 * are not captured at construction.
 */
package app.billing.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import compose.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import models.ScreenModel;
import screens.AppsScreens;
import theme.AppThemes;
import ui.AppLocals;

// index 0 draws the screen, 1 provides the model data, any other value wraps it in the theme.
public final class AppsContentLambda extends Lambda implements Function2 {
    /**
     * Shared by every layer this class creates. Its model and screenState fields are read again on
     * each composition.
     */
    public final AppsScreenHost owner;
    public final int index;
    public AppsContentLambda(AppsScreenHost p0, int i) {
        super(2);
        index = i;
        owner = p0;
    }

    public final void Content(Composer composer$Instance, int i) {
        AppsScreenHost p = owner;
        int i2 = index;
        if(i2 != 0){
            if(i2 != 1){
                // Skip when the composer reports nothing to recompose.
                if((i & 11) == 2){
                    ComposerImpl composerImpl = (ComposerImpl) composer$Instance;
                    if(composerImpl.getSkipping()){
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                AppThemes.appTheme(false, false, ComposableLambdas.composableLambda(composer$Instance, -125426959, new AppsContentLambda(p, 1)), composer$Instance, 384, 3);
            }else {
                // For example, i = 2 gives 2 & 11 = 2 and may skip when the composer is skipping,
                // while i = 3 gives 3 and always runs the body.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer$Instance;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ScreenModel model = p.model;
                // With no model this layer emits nothing, so the index 0 layer and the apps screen
                // are not composed until the host has one.
                if (model != null) {
                    com.bumptech.glide.d_2.g(AppLocals.dataLocal.provides(model.data), ComposableLambdas.composableLambda(composer$Instance, 1411066296, new AppsContentLambda(p, 0)), composer$Instance, 56);
                }
                return;
            }
        }else{
            if((i & 11) == 2){
                ComposerImpl composerImpl = (ComposerImpl) composer$Instance;
                if(composerImpl.getSkipping()){
                    composerImpl.skipToGroupEnd();
                    return;
                }
            }
            AppsScreens.appsScreen(p.screenState, p.model, composer$Instance, 72);
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Content((Composer)object, ((Number)object2).intValue());
        return Unit.INSTANCE;
    }
}
