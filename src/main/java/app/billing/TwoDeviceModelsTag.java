/*
 * Singleton product category labelled Two Device Models, passing a two-color list to
 * ProductCategory; shared through INSTANCE.
 */
package app.billing;

import androidx.compose.ui.graphics.ColorKt;
import app.donation.ProductCategory;
import kotlin.collections.CollectionsKt;

public final class TwoDeviceModelsTag extends ProductCategory {
    public static final TwoDeviceModelsTag INSTANCE = new TwoDeviceModelsTag();

    public TwoDeviceModelsTag() {
        super("Two Device Models", CollectionsKt.listOf(ColorKt.Color(4282843321L), ColorKt.Color(4294787071L)));
    }
}
