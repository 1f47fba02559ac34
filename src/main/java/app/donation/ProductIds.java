package app.donation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Fixed product id lists used to group and recognise purchases.
 */
public abstract class ProductIds {
    public static final List twoDeviceProductIds = ib.a_2.E0(new String[]{"support_dev_big_2_device_models_license", "support_dev_big"});
    public static final List largeUnlimitedProductIds = ib.a_2.E0(new String[]{"support_dev_large_unlimited_device_models_license",
            "support_dev_extra_large_unlimited_device_models_license",
            "support_dev_a_galaxy_large_unlimited_device_models_license"});
    public static final List largeProductIds = ib.a_2.E0(new String[]{"support_dev_large", "support_dev_extra_large",
            "support_dev_a_galaxy_large"});
    /**
     * Unlimited and plain large ids together, the union of the two lists above.
     */
    public static final List allLargeProductIds = ib.a_2.E0(new String[]{"support_dev_large_unlimited_device_models_license",
            "support_dev_extra_large_unlimited_device_models_license",
            "support_dev_a_galaxy_large_unlimited_device_models_license", "support_dev_large",
            "support_dev_extra_large", "support_dev_a_galaxy_large"});
    public static final List smallPlanProducts;
    public static final List oneDevicePlanProducts;
    public static final List supportProducts;
    public static final List donationProductIds;
    public static final List extraProducts;
    public static final List proProducts;
    public static final List allProducts;
    public static final ArrayList allProductIds;

    static {
        // The support lists are initialised in this static block because they refer to the
        // singleton products, which must exist first.
        smallPlanProducts = ib.a_2.E0(new ProductSku[]{SmallOneDeviceExtraLicense.INSTANCE, DonationSmallProduct.INSTANCE, SkuDonationSupportDevBig.INSTANCE, SkuDonationSupportDevLarge.INSTANCE, SkuDonationSupportDevExtraLarge.INSTANCE, SkuDonationSupportDevGalaxyLarge.INSTANCE});
        oneDevicePlanProducts = ib.a_2.E0(new ProductSku[]{SmallOneDeviceLicense.INSTANCE, BigTwoDeviceLicense.INSTANCE, SkuUnlimitedDevices.INSTANCE, ExtraLargeUnlimitedLicense.INSTANCE, GalaxyLargeUnlimitedLicense.INSTANCE});
        supportProducts = ib.a_2.E0(new ProductSku[]{DonationSmallProduct.INSTANCE, SkuDonationSupportDevBig.INSTANCE, SkuDonationSupportDevLarge.INSTANCE, SkuDonationSupportDevExtraLarge.INSTANCE, SkuDonationSupportDevGalaxyLarge.INSTANCE});
        donationProductIds = ib.a_2.E0(new String[]{"donation_support_dev_small", "donation_support_dev_big",
                "donation_support_dev_large", "donation_support_dev_extra_large", "donation_support_dev_galaxy_large"});
        extraProducts = ib.a_2.E0(new ProductSku[]{SmallOneDeviceLicense.INSTANCE, BigTwoDeviceLicense.INSTANCE, SmallOneDeviceExtraLicense.INSTANCE, BigTwoDeviceExtraLicense.INSTANCE, SkuUnlimitedDevices.INSTANCE, ExtraLargeUnlimitedLicense.INSTANCE, GalaxyLargeUnlimitedLicense.INSTANCE});
        proProducts = ib.a_2.E0(new ProductSku[]{SmallSupportProduct.INSTANCE, BigSupportProduct.INSTANCE, LargeSupportProduct.INSTANCE, ExtraLargeSupportProduct.INSTANCE, GalaxyLargeSupportProduct.INSTANCE});
        // Every purchasable licence and support product; allProductIds is derived from this list,
        // so a product left out here is reported as an unknown purchase.
        allProducts = ib.a_2.E0(new ProductSku[]{SmallOneDeviceLicense.INSTANCE, BigTwoDeviceLicense.INSTANCE, SmallOneDeviceExtraLicense.INSTANCE, BigTwoDeviceExtraLicense.INSTANCE, SkuUnlimitedDevices.INSTANCE, ExtraLargeUnlimitedLicense.INSTANCE, GalaxyLargeUnlimitedLicense.INSTANCE, SmallSupportProduct.INSTANCE, BigSupportProduct.INSTANCE, LargeSupportProduct.INSTANCE, ExtraLargeSupportProduct.INSTANCE, GalaxyLargeSupportProduct.INSTANCE});
        // Sized from the source list, which has 12 entries; the 10 passed here is only the default
        // used when the size cannot be read.
        ArrayList<String> productIds = new ArrayList<>(uh.r_2.f1(allProducts, 10));
        Iterator iterator = allProducts.iterator();
        while (iterator.hasNext()) {
            ProductSku productSku = (ProductSku) iterator.next();
            productIds.add(productSku.getProductId());
        }
        allProductIds = productIds;
    }
}
