package app.donation;

/**
 * Category labelled "Donations" with two colours given as packed ARGB values.
 */
public final class DonationsCategory extends ProductCategory {
    public static final DonationsCategory INSTANCE = new DonationsCategory();

    public DonationsCategory() {
        super("Donations", ib.a_2.E0(new j1.v_2[]{
                new j1.v_2(androidx.compose.ui.graphics.a_2.d(4288578288L)),
                new j1.v_2(androidx.compose.ui.graphics.a_2.d(4282557941L))
        }));
    }
}
