// Part of the Play Billing stand-in (not the vendor's API): the only way a purchase exists is a test's own call to
// give(); acknowledged tokens are recorded for tests to read.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class StandInBilling {
    private static final List<Purchase> given = new ArrayList<>();
    public static final List<String> acknowledged = new ArrayList<>();

    private StandInBilling() {
    }

    /** For tests only: the stand-in will report this purchase as owned. */
    public static void give(Purchase purchase) {
        given.add(purchase);
    }

    public static void reset() {
        given.clear();
        acknowledged.clear();
    }

    static List<Purchase> owned(String productType) {
        return new ArrayList<>(BillingClient.ProductType.INAPP.equals(productType) ? given : new ArrayList<>());
    }

    static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }
}
