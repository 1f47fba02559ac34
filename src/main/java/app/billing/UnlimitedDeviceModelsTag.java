/*
 * Singleton product category labelled Unlimited Device Models, passing its own two-color list to
 * ProductCategory; shared through INSTANCE.
 */
package app.billing;

import androidx.compose.ui.graphics.ColorKt;
import app.donation.ProductCategory;
import kotlin.collections.CollectionsKt;

public final class UnlimitedDeviceModelsTag extends ProductCategory {
    public static final UnlimitedDeviceModelsTag INSTANCE = new UnlimitedDeviceModelsTag();

    public UnlimitedDeviceModelsTag() {
        super("Unlimited Device Models", CollectionsKt.listOf(ColorKt.Color(4288294144L), ColorKt.Color(4294928896L)));
    }
}
