/*
 * Holds two fixed lists in matching order: the weekly and yearly SubscriptionProduct values, and
 * their plan ids. Index 0 is the weekly entry and index 1 the yearly entry in both.
 */
package app.billing;

import java.util.List;

import app.util.InteropHelpers;
import helpers.CoroutineUtils;

public abstract class BillingPlans {
    public static final List subscriptionProducts;
    public static final List planIds;

    static {
        SubscriptionProduct[] productStrings = new SubscriptionProduct[]{InteropHelpers.weeklyProduct, InteropHelpers.yearlyProduct};
        subscriptionProducts = CoroutineUtils.listOf(productStrings);
        String[] planStrings = new String[]{"app_wk", "app_yr"};
        planIds = CoroutineUtils.listOf(planStrings);
    }
}
