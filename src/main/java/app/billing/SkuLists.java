/*
 * Fixed product-id lists for licenses, donations and support tiers. licenseSkus holds the two
 * this-device ids plus the unlimited-devices id, three in all. unlimitedModelsSkus holds the last
 * three of the seven supportDevSkus.
 */
package app.billing;

import app.donation.ProductIds;

import java.util.ArrayList;
import java.util.List;

public abstract class SkuLists {
  /**
   * Arrays.asList gives a fixed-size list: set works, but add and remove throw
   * UnsupportedOperationException.
   */
  public static final List thisDeviceSkus = java.util.Arrays.asList(new String[]{"app_this_device_only", "app_this_device_only_extra"});
  /**
   * singletonList is immutable and holds exactly one id.
   */
  public static final List unlimitedDevicesSkus = java.util.Collections.singletonList("app_unlimited_devices");
  public static final List donationSkus = java.util.Arrays.asList(new String[]{"donation_support_dev_small", "donation_support_dev_big", "donation_support_dev_large", "donation_support_dev_extra_large", "donation_support_dev_galaxy_large"});
  public static final List licenseSkus = java.util.Arrays.asList(new String[]{"app_this_device_only", "app_this_device_only_extra", "app_unlimited_devices"});
  /**
   * Assigns the same list object, so a change made through either name is seen through both.
   */
  public static final ArrayList productIds = ProductIds.allProductIds;
  public static final List supportDevSkus = java.util.Arrays.asList(new String[]{"support_dev_single_device_model", "support_dev_single_device_model_extra", "support_dev_two_device_models", "support_dev_two_device_models_extra", "support_dev_unlimited_device_models_large", "support_dev_unlimited_device_models_extra_large", "support_dev_unlimited_device_models_a_galaxy_large"});
  /**
   * These three ids must stay in step with the matching entries of supportDevSkus, since the two
   * lists are written out separately.
   */
  public static final List unlimitedModelsSkus = java.util.Arrays.asList(new String[]{"support_dev_unlimited_device_models_large", "support_dev_unlimited_device_models_extra_large", "support_dev_unlimited_device_models_a_galaxy_large"});

}
