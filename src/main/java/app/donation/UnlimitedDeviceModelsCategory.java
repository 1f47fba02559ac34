package app.donation;

/**
 * Category labelled "Unlimited Device Models" with two packed ARGB colours.
 */
public final class UnlimitedDeviceModelsCategory extends ProductCategory {
    public static final UnlimitedDeviceModelsCategory INSTANCE = new UnlimitedDeviceModelsCategory();

    public UnlimitedDeviceModelsCategory() {
        super("Unlimited Device Models", ib.a_2.E0(new j1.v_2[]{
                new j1.v_2(androidx.compose.ui.graphics.a_2.d(4293485635L)),
                new j1.v_2(androidx.compose.ui.graphics.a_2.d(4287647381L))
        }));
    }
}
