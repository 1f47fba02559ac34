/*
 * Singleton product category labelled Donations, passing a two-color list to ProductCategory;
 * shared through INSTANCE.
 */
package app.billing;

import androidx.compose.ui.graphics.ColorKt;
import app.donation.ProductCategory;
import kotlin.collections.CollectionsKt;

public final class DonationsTag extends ProductCategory {
    public static final DonationsTag INSTANCE = new DonationsTag();

    public DonationsTag() {
        super("Donations", CollectionsKt.listOf(ColorKt.Color(4294914867L), ColorKt.Color(4294927957L)));
    }
}
