/*
 * Defines the "Two Device Models" category as a shared instance and passes ProductCategory two
 * Color values as its list.
 */
package app.donation;

public final class TwoDeviceModelsCategory extends ProductCategory {
    public static final TwoDeviceModelsCategory INSTANCE = new TwoDeviceModelsCategory();

    public TwoDeviceModelsCategory() {
        super("Two Device Models", kotlin.collections.CollectionsKt.listOf(new Long[]{
                androidx.compose.ui.graphics.ColorKt.Color(4281089616L),
                androidx.compose.ui.graphics.ColorKt.Color(4283212207L)
        }));
    }
}
