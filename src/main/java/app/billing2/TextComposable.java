/*
 * Shows a product category's name as text inside a two-argument lambda that takes the Composer and
 * an int of flag bits. Both classId branches behave the same way. Each skips its group when
 * allowed, and otherwise draws the name in the textStyle read from LocalTypography through the
 * composer.
 */
package app.billing2;

import app.donation.ProductCategory;

public final class TextComposable extends runtime.Lambda implements functions.Function2 {
    public final ProductCategory $category;
    public final int classId;

    public TextComposable(ProductCategory productCategory, int i) {
        super(2);
        this.classId = i;
        this.$category = productCategory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        base.Unit unit = base.Unit.INSTANCE;
        int i = this.classId;
        final ProductCategory productCategory = this.$category;
        switch (i) {
            case 1:
                composition.Composer composer = (composition.Composer) obj;
                // The group is skipped only when the flags masked with 11 equal 2 and the composer
                // is skipping. Flags 2 qualify, while flags 0 or 3 always draw.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    final composition.ComposerImpl composerImpl = (composition.ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // consume reads the current LocalTypography value at this point of the
                // composition, so the text style follows the typography in scope for the caller.
                material.TextComposables.Text(productCategory.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((material.TypographyValues) ((composition.ComposerImpl) composer).consume(material.TypographyLocalKt.LocalTypography)).textStyle, composer, 0, 0, 65534);
                return unit;
            default:
                composition.Composer composer2 = (composition.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    final composition.ComposerImpl composerImpl2 = (composition.ComposerImpl) composer2;
                    if (composerImpl2.skipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same drawing as branch 1: the category name in the typography's textStyle.
                material.TextComposables.Text(productCategory.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((material.TypographyValues) ((composition.ComposerImpl) composer2).consume(material.TypographyLocalKt.LocalTypography)).textStyle, composer2, 0, 0, 65534);
                return unit;
        }
    }
}
