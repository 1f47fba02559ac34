/*
 * Renders a button label from a map entry. The entry's value is read as a core.ValuePair, and its
 * first component is drawn as text in the labelStyle of the TypeScale supplied through
 * TypeScales.LOCAL. invoke unboxes its three arguments and hands them to renderButtonLabel, where
 * both values of variant run the same steps.
 */
package app.billing2;

import java.util.Map;

import material.TextKit;
import material.TypeScale;
import material.TypeScales;

public final class ButtonLabelContent extends support.LambdaBase implements functions.Fn3 {
    public final int variant;

    /**
     * Its value must be a core.ValuePair whose first component is a String; otherwise the casts in
     * renderButtonLabel throw ClassCastException.
     */
    public final Map.Entry entry;

    public ButtonLabelContent(Map.Entry entry, int variant) {
        super(3);
        this.variant = variant;
        this.entry = entry;
    }

    public final void renderButtonLabel(layout.RowContent scope, runtime.ComposerApi composer, int i) {
        if (this.variant == 0) {
            checks.Checks.checkParam(scope, "$this$Button");
            // The label is drawn unless the flags masked with 0x51 equal exactly 16 and the
            // composer reports it is skipping. Only in that case is skipToEnd called. For example,
            // i = 16 with a skipping composer skips, while i = 17 masks to 17 and renders.
            if ((i & 0x51) != 16 || !((runtime.ComposerCore) composer).isSkipping()) {

                String label = (String) ((core.ValuePair) entry
                    .getValue()).first;

                ui.EmptyModifier emptyModifier = ui.EmptyModifier.INSTANCE;
                runtime.LocalKey typeScaleKey = TypeScales.LOCAL;
                TextKit.text(label,
                        emptyModifier, 0, 0,
                        null, null, null, 0, null, null, 0, 0, false, 0, 0,
                        null, ((TypeScale) ((runtime.ComposerCore) composer).consume(typeScaleKey))
                    .labelStyle,
                        composer,
                        48, 0, 65532);
            } else {
                ((runtime.ComposerCore) composer).skipToEnd();
            }
        } else {
            checks.Checks.checkParam(scope, "$this$Button");
            if ((i & 0x51) != 16 || !((runtime.ComposerCore) composer).isSkipping()) {

                String label = (String) ((core.ValuePair) entry
                    .getValue()).first;

                ui.EmptyModifier emptyModifier = ui.EmptyModifier.INSTANCE;
                runtime.LocalKey typeScaleKey = TypeScales.LOCAL;
                TextKit.text(label,
                        emptyModifier, 0, 0,
                        null, null, null, 0, null, null, 0, 0, false, 0, 0,
                        null, ((TypeScale) ((runtime.ComposerCore) composer).consume(typeScaleKey))
                    .labelStyle,
                        composer,
                        48, 0, 65532);
            } else {
                ((runtime.ComposerCore) composer).skipToEnd();
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        if (this.variant == 0) {
            // p3 must be a Number; its int value becomes the flag word tested in
            // renderButtonLabel.
            renderButtonLabel((layout.RowContent) p1, (runtime.ComposerApi) p2, ((Number) p3).intValue());
            return core.UnitValue.INSTANCE;
        }
        renderButtonLabel((layout.RowContent) p1, (runtime.ComposerApi) p2, ((Number) p3).intValue());
        return core.UnitValue.INSTANCE;
    }
}
