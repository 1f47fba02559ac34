/*
 * Defines the "Donations" category as a shared instance and passes ProductCategory two Color
 * values as its list.
 */
package app.donation;

public final class DonationsCategory extends ProductCategory {
    public static final DonationsCategory INSTANCE = new DonationsCategory();

    public DonationsCategory() {
        // The list holds the two Color results boxed as Long, not ProductSku objects.
        super("Donations", kotlin.collections.CollectionsKt.listOf(new Long[]{
                androidx.compose.ui.graphics.ColorKt.Color(4288578288L),
                androidx.compose.ui.graphics.ColorKt.Color(4282557941L)
        }));
    }
}
