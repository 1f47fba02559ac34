/*
 * Singleton product category labelled This Device Only, passing a two-color list to
 * ProductCategory; shared through INSTANCE.
 */
package app.billing;

import androidx.compose.ui.graphics.ColorKt;
import app.donation.ProductCategory;
import kotlin.collections.CollectionsKt;

public final class ThisDeviceOnlyTag extends ProductCategory {
    public static final ThisDeviceOnlyTag INSTANCE = new ThisDeviceOnlyTag();

    public ThisDeviceOnlyTag() {
        super("This Device Only", CollectionsKt.listOf(ColorKt.Color(4278286335L), ColorKt.Color(4278249215L)));
    }
}
