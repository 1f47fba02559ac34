/*
 * Defines the "Unlimited Device Models" category as a shared instance and passes ProductCategory
 * two Color values as its list.
 */
package app.donation;

public final class UnlimitedDeviceModelsCategory extends ProductCategory {
    public static final UnlimitedDeviceModelsCategory INSTANCE = new UnlimitedDeviceModelsCategory();

    public UnlimitedDeviceModelsCategory() {
        super("Unlimited Device Models", kotlin.collections.CollectionsKt.listOf(new Long[]{
                androidx.compose.ui.graphics.ColorKt.Color(4293485635L),
                androidx.compose.ui.graphics.ColorKt.Color(4287647381L)
        }));
    }
}
