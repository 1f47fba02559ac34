/*
 * Groups product ids and product objects for the billing code. The string lists are written out
 * directly. The ProductSku lists are built in the static block, and allProductIds and licenseSkus
 * are then derived from them through getProductId(). Field initializers and the static block run
 * in the order written, so extraSlotSkus is set before the block runs, and reading each INSTANCE
 * loads that product class first. PurchaseUpdateListener uses allProductIds to spot unknown
 * purchases and donationProductIds to route donations.
 */
package app.donation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ProductIds {
    /**
     * Lists made with Arrays.asList have a fixed size: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    public static final List twoDeviceProductIds = java.util.Arrays.asList(new String[]{"support_dev_big_2_device_models_license", "support_dev_big"});
    public static final List largeUnlimitedProductIds = java.util.Arrays.asList(new String[]{"support_dev_large_unlimited_device_models_license",
            "support_dev_extra_large_unlimited_device_models_license",
            "support_dev_a_galaxy_large_unlimited_device_models_license"});
    public static final List largeProductIds = java.util.Arrays.asList(new String[]{"support_dev_large", "support_dev_extra_large",
            "support_dev_a_galaxy_large"});
    /**
     * Holds the same six strings as largeUnlimitedProductIds followed by largeProductIds, as a
     * separate literal, so an id added to either of those lists must be added here too.
     */
    public static final List allLargeProductIds = java.util.Arrays.asList(new String[]{"support_dev_large_unlimited_device_models_license",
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
    /**
     * Donations are used up when bought, so they are acknowledged or consumed rather than synced.
     */
    public static final List consumableIds;
    /**
     * The extra-slot licences, each adding this device to a licence already held.
     */
    public static final List extraSlotSkus = java.util.Arrays.asList(new String[]{"support_dev_small_1_device_model_license_extra",
            "support_dev_big_2_device_models_license_extra"});
    public static final List licenseSkus;

    static {
        // smallPlanProducts ends with the same five singletons that make up supportProducts, and
        // starts with SmallOneDeviceExtraLicense.
        smallPlanProducts = java.util.Arrays.asList(new ProductSku[]{SmallOneDeviceExtraLicense.INSTANCE, DonationSmallProduct.INSTANCE, SkuDonationSupportDevBig.INSTANCE, SkuDonationSupportDevLarge.INSTANCE, SkuDonationSupportDevExtraLarge.INSTANCE, SkuDonationSupportDevGalaxyLarge.INSTANCE});
        oneDevicePlanProducts = java.util.Arrays.asList(new ProductSku[]{SmallOneDeviceLicense.INSTANCE, BigTwoDeviceLicense.INSTANCE, SkuUnlimitedDevices.INSTANCE, ExtraLargeUnlimitedLicense.INSTANCE, GalaxyLargeUnlimitedLicense.INSTANCE});
        supportProducts = java.util.Arrays.asList(new ProductSku[]{DonationSmallProduct.INSTANCE, SkuDonationSupportDevBig.INSTANCE, SkuDonationSupportDevLarge.INSTANCE, SkuDonationSupportDevExtraLarge.INSTANCE, SkuDonationSupportDevGalaxyLarge.INSTANCE});
        donationProductIds = java.util.Arrays.asList(new String[]{"donation_support_dev_small", "donation_support_dev_big",
                "donation_support_dev_large", "donation_support_dev_extra_large", "donation_support_dev_galaxy_large"});
        // extraProducts is oneDevicePlanProducts with SmallOneDeviceExtraLicense and
        // BigTwoDeviceExtraLicense inserted after its first two entries.
        extraProducts = java.util.Arrays.asList(new ProductSku[]{SmallOneDeviceLicense.INSTANCE, BigTwoDeviceLicense.INSTANCE, SmallOneDeviceExtraLicense.INSTANCE, BigTwoDeviceExtraLicense.INSTANCE, SkuUnlimitedDevices.INSTANCE, ExtraLargeUnlimitedLicense.INSTANCE, GalaxyLargeUnlimitedLicense.INSTANCE});
        proProducts = java.util.Arrays.asList(new ProductSku[]{SmallSupportProduct.INSTANCE, BigSupportProduct.INSTANCE, LargeSupportProduct.INSTANCE, ExtraLargeSupportProduct.INSTANCE, GalaxyLargeSupportProduct.INSTANCE});
        // extraProducts followed by proProducts, twelve entries; only these feed allProductIds, so
        // PurchaseUpdateListener treats a purchase as known only if one of these twelve returns
        // one of its ids.
        allProducts = java.util.Arrays.asList(new ProductSku[]{SmallOneDeviceLicense.INSTANCE, BigTwoDeviceLicense.INSTANCE, SmallOneDeviceExtraLicense.INSTANCE, BigTwoDeviceExtraLicense.INSTANCE, SkuUnlimitedDevices.INSTANCE, ExtraLargeUnlimitedLicense.INSTANCE, GalaxyLargeUnlimitedLicense.INSTANCE, SmallSupportProduct.INSTANCE, BigSupportProduct.INSTANCE, LargeSupportProduct.INSTANCE, ExtraLargeSupportProduct.INSTANCE, GalaxyLargeSupportProduct.INSTANCE});
        // collectionSizeOrDefault returns the size of allProducts, 12, as the starting capacity,
        // so filling the list never grows it.
        ArrayList<String> productIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(allProducts, 10));
        Iterator iterator = allProducts.iterator();
        while (iterator.hasNext()) {
            ProductSku productSku = (ProductSku) iterator.next();
            productIds.add(productSku.getProductId());
        }
        allProductIds = productIds;
        // The same list object as donationProductIds, not a copy.
        consumableIds = donationProductIds;
        ArrayList<String> licenseIds = new ArrayList<>();
        // Keeps the five oneDevicePlanProducts ids in order, in a growable ArrayList, unlike the
        // fixed-size lists above.
        for (Object product : oneDevicePlanProducts) {
            licenseIds.add(((ProductSku) product).getProductId());
        }
        licenseSkus = licenseIds;
    }
}
