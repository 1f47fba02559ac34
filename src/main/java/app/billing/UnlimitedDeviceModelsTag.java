package app.billing;

import androidx.compose.ui.graphics.ColorKt;
import app.donation.ProductCategory;
import colors.ColorSwatch;
import util.CoroutineUtils;

/**
 * Singleton tag; label and two swatches are fixed in this order.
 */
public final class UnlimitedDeviceModelsTag extends ProductCategory {
    public static final UnlimitedDeviceModelsTag INSTANCE = new UnlimitedDeviceModelsTag();

    public UnlimitedDeviceModelsTag() {
        super("Unlimited Device Models", CoroutineUtils.listOf(new ColorSwatch(ColorKt.Color(4288294144L)), new ColorSwatch(ColorKt.Color(4294928896L))));
    }
}
