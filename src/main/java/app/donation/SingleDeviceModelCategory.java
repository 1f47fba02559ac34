package app.donation;

/**
 * Category labelled "Single Device Model" with two packed ARGB colours.
 */
public final class SingleDeviceModelCategory extends ProductCategory {
    public static final SingleDeviceModelCategory INSTANCE = new SingleDeviceModelCategory();

    public SingleDeviceModelCategory() {
        super("Single Device Model", ib.a_2.E0(new j1.v_2[]{
                new j1.v_2(androidx.compose.ui.graphics.a_2.d(4284760485L)),
                new j1.v_2(androidx.compose.ui.graphics.a_2.d(4280944709L))
        }));
    }
}
