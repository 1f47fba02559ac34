package app.billing;

import androidx.compose.ui.graphics.ColorKt;
import app.donation.ProductCategory;
import colors.ColorSwatch;
import util.CoroutineUtils;

/**
 * Shared singleton tag with a fixed label and a two-colour swatch list in that order.
 */
public final class DonationsTag extends ProductCategory {
    public static final DonationsTag INSTANCE = new DonationsTag();

    public DonationsTag() {
        super("Donations", CoroutineUtils.listOf(new ColorSwatch(ColorKt.Color(4294914867L)), new ColorSwatch(ColorKt.Color(4294927957L))));
    }
}
