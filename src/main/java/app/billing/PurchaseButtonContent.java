/*
 * Composable content lambdas, selected by $r8$classId, that all read or act on one shared
 * MutableState. Id 0 shows a full-width TextField showing the state's string, with a remembered
 * ValueChangeLambda as its change handler. Ids 1 to 5 and the default each show a button whose
 * click action comes from ActionFactory.rememberAction with a different code, and whose label is a
 * different theme or singleton composable. Every branch first skips when Compose reports nothing
 * changed. It rebuilds its callback only when the state object changed or nothing was remembered
 * yet.
 */
package app.billing;

import actions.ActionFactory;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.billing.support.AppsComposableSingletons;
import app.billing2.ThemeKeys;
import app.billing2.ThemeTypeKeys;
import com.bumptech.glide.ButtonHelpers;
import composition.ComposerKt;
import composition.EmptyMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import lambdas.ValueChangeLambda;
import material.TextFieldKt;

public final class PurchaseButtonContent extends Lambda implements Function2 {
    public final int $r8$classId;
    public final MutableState $selectedTab$delegate$inlined;

    public PurchaseButtonContent(MutableState splashIndexState, int i) {
        super(2);
        this.$r8$classId = i;
        this.$selectedTab$delegate$inlined = splashIndexState;
    }

    public final void invoke(Composer composer, int intValue) {
        // rememberedValue returns this marker when the slot holds nothing, so comparing against it
        // detects the first composition.
        EmptyMarker emptyMarker = ComposerKt.Empty;
        MutableState splashIndexState = this.$selectedTab$delegate$inlined;
        switch (this.$r8$classId) {
            case 0:
                // When the changed bits under mask 11 equal 2 and the composer is skipping,
                // skipToGroupEnd reuses the previous output instead of rebuilding the field.
                if ((intValue & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                String str = (String) splashIndexState.getValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // changed compares the state instance with the one recorded last time, so the same
                // instance keeps the old handler.
                boolean changed = composerImpl2.changed(splashIndexState);
                Object rememberedValue = composerImpl2.rememberedValue();
                if (changed || rememberedValue == emptyMarker) {
                    // The new handler is written back with updateRememberedValue so the next
                    // composition finds it instead of the empty marker.
                    rememberedValue = new ValueChangeLambda(splashIndexState, 4);
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                // Field text is the state's current string and the placeholder comes from
                // BillingComposableSingletons; the trailing ints are Compose flag words passed
                // through as given.
                TextFieldKt.TextField(str, (Function1) rememberedValue, SizeKt.FillWholeMaxWidth, false, false, null, null,
                        BillingComposableSingletons.textFieldPlaceholder, null, null, null, null, null, false, null, null,
                        null, false, 0, 0, null, null, null, composerImpl2, 12583296, 0, 0, 8388472);
                return;
            case 1:
                // Same skip check as case 0; each branch repeats it so its early return stays
                // inside that branch.
                if ((intValue & 11) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                ComposerImpl composerImpl4 = (ComposerImpl) composer;
                boolean changed2 = composerImpl4.changed(splashIndexState);
                Object rememberedValue2 = composerImpl4.rememberedValue();
                if (changed2 || rememberedValue2 == emptyMarker) {
                    // rememberAction receives the composer and returns the click action used
                    // directly. Cases 2 to 5 and default repeat this pattern with codes 9, 13, 18,
                    // 21 and 27.
                    rememberedValue2 = ActionFactory.rememberAction(splashIndexState, 5, composerImpl4);
                }
                // The label slot gets the composable ThemeKeys.keyEight; the button branches
                // differ only in action code and label key.
                ButtonHelpers.button((Function0) rememberedValue2, null, false, null, null, null, null, null, null, ThemeKeys.keyEight, composerImpl4, 805306368, 510);
                return;
            case 2:
                if ((intValue & 11) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return;
                    }
                }
                ComposerImpl composerImpl6 = (ComposerImpl) composer;
                boolean changed3 = composerImpl6.changed(splashIndexState);
                Object rememberedValue3 = composerImpl6.rememberedValue();
                if (changed3 || rememberedValue3 == emptyMarker) {
                    rememberedValue3 = ActionFactory.rememberAction(splashIndexState, 9, composerImpl6);
                }
                // Case 2 labels its button with ThemeKeys.keySeven.
                ButtonHelpers.button((Function0) rememberedValue3, null, false, null, null, null, null, null, null, ThemeKeys.keySeven, composerImpl6, 805306368, 510);
                return;
            case 3:
                if ((intValue & 11) == 2) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return;
                    }
                }
                ComposerImpl composerImpl8 = (ComposerImpl) composer;
                boolean changed4 = composerImpl8.changed(splashIndexState);
                Object rememberedValue4 = composerImpl8.rememberedValue();
                if (changed4 || rememberedValue4 == emptyMarker) {
                    rememberedValue4 = ActionFactory.rememberAction(splashIndexState, 13, composerImpl8);
                }
                // Case 3 takes its label from ThemeTypeKeys rather than ThemeKeys, as do cases 4
                // and 5.
                ButtonHelpers.button((Function0) rememberedValue4, null, false, null, null, null, null, null, null, ThemeTypeKeys.keyNine, composerImpl8, 805306368, 510);
                return;
            case 4:
                if ((intValue & 11) == 2) {
                    ComposerImpl composerImpl9 = (ComposerImpl) composer;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return;
                    }
                }
                ComposerImpl composerImpl10 = (ComposerImpl) composer;
                boolean changed5 = composerImpl10.changed(splashIndexState);
                Object rememberedValue5 = composerImpl10.rememberedValue();
                if (changed5 || rememberedValue5 == emptyMarker) {
                    rememberedValue5 = ActionFactory.rememberAction(splashIndexState, 18, composerImpl10);
                }
                ButtonHelpers.button((Function0) rememberedValue5, null, false, null, null, null, null, null, null, ThemeTypeKeys.keySeventeen, composerImpl10, 805306368, 510);
                return;
            case 5:
                if ((intValue & 11) == 2) {
                    ComposerImpl composerImpl11 = (ComposerImpl) composer;
                    if (composerImpl11.getSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        return;
                    }
                }
                ComposerImpl composerImpl12 = (ComposerImpl) composer;
                boolean changed6 = composerImpl12.changed(splashIndexState);
                Object rememberedValue6 = composerImpl12.rememberedValue();
                if (changed6 || rememberedValue6 == emptyMarker) {
                    rememberedValue6 = ActionFactory.rememberAction(splashIndexState, 21, composerImpl12);
                }
                ButtonHelpers.button((Function0) rememberedValue6, null, false, null, null, null, null, null, null, ThemeTypeKeys.keyFour, composerImpl12, 805306368, 510);
                return;
            // Any id above 5 lands here, using code 27 and AppsComposableSingletons.buttonContent
            // as the label.
            default:
                if ((intValue & 11) == 2) {
                    ComposerImpl composerImpl13 = (ComposerImpl) composer;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return;
                    }
                }
                ComposerImpl composerImpl14 = (ComposerImpl) composer;
                boolean changed7 = composerImpl14.changed(splashIndexState);
                Object rememberedValue7 = composerImpl14.rememberedValue();
                if (changed7 || rememberedValue7 == emptyMarker) {
                    rememberedValue7 = ActionFactory.rememberAction(splashIndexState, 27, composerImpl14);
                }
                ButtonHelpers.button((Function0) rememberedValue7, null, false, null, null, null, null, null, null, AppsComposableSingletons.buttonContent, composerImpl14, 805306368, 510);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        invoke((Composer) obj, ((Number) obj2).intValue());
        return unit;
    }
}
