/*
 * Supplies the body of a button as a three-argument composable lambda that takes a ButtonScope, a
 * Composer and an int of flag bits, and classId, fixed at construction, picks one of three bodies.
 * Body 1 shows the first string of the Pair at position $selectedIndex in a list. The default body
 * draws a cached shop icon followed by a label string. Body 0 hands the scope on to a wrapped
 * Function3. Each body first checks that the scope argument is non-null, and it may skip its whole
 * group when the composer reports that it is skipping.
 */
package app.billing2;

import app.ui.compose.ButtonScope;
import app.values.ShopIcons;
import java.util.ArrayList;
import java.util.List;

public final class ButtonComposable extends runtime.Lambda implements functions.Function3 {
    /**
     * Holds a different type for each classId: a List of Pairs for body 1, a String for the
     * default body and a Function3 for body 0. The casts in invoke throw ClassCastException if the
     * type does not match.
     */
    public final Object $content;
    public final int classId;
    /**
     * Body 1 uses this as a list index, while the other two bodies take shifted flag bits from it.
     */
    public final int $selectedIndex;

    public ButtonComposable(Object obj, int i, int i2) {
        super(3);
        this.classId = i2;
        this.$content = obj;
        this.$selectedIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        base.Unit unit = base.Unit.INSTANCE;
        int i = this.classId;
        int i2 = this.$selectedIndex;
        Object obj4 = this.$content;
        switch (i) {
            case 1:
                ButtonScope buttonScope = (ButtonScope) obj;
                composition.Composer composer = (composition.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                validation.Checks.checkNotNullParameter(buttonScope, "$this$CheckSelectedButton");
                // The group is skipped only when flags masked with 81 equal 16 and the composer is
                // skipping. For example, flags 16 give 81 & 16 = 16, so a skipping composer jumps
                // to the group end, while flags 17 give 17 and always render.
                if ((81 & intValue) != 16 || !((composition.ComposerImpl) composer).skipping()) {
                    List list = (List) obj4;
                    // Throws IndexOutOfBoundsException when $selectedIndex is negative or not
                    // below the list size, and pair.first must be a String.
                    base.Pair pair = (base.Pair) list.get(i2);
                    material.TextComposables.Text((String) pair.first, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((composition.ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            default:
                ButtonScope buttonScope2 = (ButtonScope) obj;
                composition.Composer composer2 = (composition.Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                validation.Checks.checkNotNullParameter(buttonScope2, "$this$ExtendedFloatingActionButton");
                if ((81 & intValue2) != 16 || !((composition.ComposerImpl) composer2).skipping()) {
                    // Builds the Filled.Shop icon on first use and caches it
                    vector.ImageVector shopIcon = ShopIcons.filledShop;
                    if (shopIcon == null) {
                        vector.ImageVectorBuilder builder = new vector.ImageVectorBuilder("Filled.Shop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = vector.VectorDefaults.fillType;
                        graphics.SolidColorBrush brush = new graphics.SolidColorBrush(graphics.Colors.black);
                        // The path has three closed subpaths in the 24 by 24 viewport. The first
                        // is an outline that runs from (16,6) over rounded corners to (2,6), down
                        // to (2,19), across to (22,19) and back to (16,6). The second is a 4 by 2
                        // rectangle from (10,4) to (14,6). The third is a triangle with corners
                        // (9,18), (9,9) and (16.5,13).
                        paths.PathBuilder path = new paths.PathBuilder(4);
                        path.moveTo(16.0f, 6.0f);
                        path.lineTo(16.0f, 4.0f);
                        path.curveToRelative(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f);
                        path.horizontalLineToRelative(-4.0f);
                        path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.89f, -2.0f, 2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.lineTo(2.0f, 6.0f);
                        path.verticalLineToRelative(13.0f);
                        path.curveToRelative(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(16.0f);
                        path.curveToRelative(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f);
                        path.lineTo(22.0f, 6.0f);
                        path.horizontalLineToRelative(-6.0f);
                        path.close();
                        path.moveTo(10.0f, 4.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(-4.0f);
                        path.lineTo(10.0f, 4.0f);
                        path.close();
                        path.moveTo(9.0f, 18.0f);
                        path.lineTo(9.0f, 9.0f);
                        path.lineToRelative(7.5f, 4.0f);
                        path.lineTo(9.0f, 18.0f);
                        path.close();
                        vector.ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, brush);
                        shopIcon = builder.build();
                        ShopIcons.filledShop = shopIcon;
                    }
                    material.IconComposables.Icon(shopIcon, null, androidx.compose.foundation.layout.a_2.p(modifiers.Modifiers.companion, 0.0f, 0.0f, 12, 0.0f, 11), 0L, composer2, 432, 8);
                    // The flag argument is $selectedIndex shifted right by 3 and masked with 14,
                    // so 48 gives 6 and 16 gives 2.
                    material.TextComposables.Text((String) obj4, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, i2 >> 3 & 14, 0, 131070);
                } else {
                    ((composition.ComposerImpl) composer2).skipToGroupEnd();
                }
                return unit;
            case 0:
                ButtonScope buttonScope3 = (ButtonScope) obj;
                composition.Composer composer3 = (composition.Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                validation.Checks.checkNotNullParameter(buttonScope3, "$this$Button");
                int i3 = intValue3;
                // When the flag bits under mask 14 are all zero, they are filled in here: 4 if the
                // composer reports the scope as changed, otherwise 2.
                if ((i3 & 14) == 0) {
                    i3 |= ((composition.ComposerImpl) composer3).changed(buttonScope3) ? 4 : 2;
                }
                // Example: incoming flags 0 with an unchanged scope become 2, and 2 & 91 = 2
                // differs from 18, so the wrapped content is invoked. That content receives
                // $selectedIndex shifted right by 9 and masked with 112, ORed with the scope bits
                // (mask 14). Only flags whose 91-masked bits equal 18, with a skipping composer,
                // are skipped.
                if ((i3 & 91) != 18 || !((composition.ComposerImpl) composer3).skipping()) {
                    ((functions.Function3) obj4).invoke(buttonScope3, composer3, (i2 >> 9) & 112 | (i3 & 14));
                } else {
                    ((composition.ComposerImpl) composer3).skipToGroupEnd();
                }
                return unit;
        }
    }
}
