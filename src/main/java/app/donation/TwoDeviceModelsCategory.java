package app.donation;

/**
 * Category labelled "Two Device Models" with two packed ARGB colours.
 */
public final class TwoDeviceModelsCategory extends ProductCategory {
    public static final TwoDeviceModelsCategory INSTANCE = new TwoDeviceModelsCategory();

    public TwoDeviceModelsCategory() {
        super("Two Device Models", ib.a_2.E0(new j1.v_2[]{
                new j1.v_2(androidx.compose.ui.graphics.a_2.d(4281089616L)),
                new j1.v_2(androidx.compose.ui.graphics.a_2.d(4283212207L))
        }));
    }
}
