/*
 * Defines the "Single Device Model" category as a shared instance and passes ProductCategory two
 * Color values as its list.
 */
package app.donation;

public final class SingleDeviceModelCategory extends ProductCategory {
    public static final SingleDeviceModelCategory INSTANCE = new SingleDeviceModelCategory();

    public SingleDeviceModelCategory() {
        // These Color values are stored in the field named products.
        super("Single Device Model", kotlin.collections.CollectionsKt.listOf(new Long[]{
                androidx.compose.ui.graphics.ColorKt.Color(4284760485L),
                androidx.compose.ui.graphics.ColorKt.Color(4280944709L)
        }));
    }
}
