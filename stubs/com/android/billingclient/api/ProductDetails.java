// Stand-in for Play Billing's ProductDetails (not served): every product asked for is listed with a fixed price
// (one-time for "inapp", a monthly plan for "subs").
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getName() {
        // From the ID, so gold_pack gives gold pack; Play Billing returns the product's own name.
        return productId.replace('_', ' ');
    }



    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return BillingClient.ProductType.INAPP.equals(productType) ? new OneTimePurchaseOfferDetails() : null;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return BillingClient.ProductType.SUBS.equals(productType)
                ? Collections.singletonList(new SubscriptionOfferDetails(productId)) : null;
    }

    public static final class OneTimePurchaseOfferDetails {
        public String getFormattedPrice() {
            // One fixed price for every one-time product, unlike Play Billing's per-product
            // prices.
            return "$1.99";
        }

        public long getPriceAmountMicros() {
            return 1_990_000L;
        }

    }

    public static final class SubscriptionOfferDetails {
        private final String productId;

        SubscriptionOfferDetails(String productId) {
            this.productId = productId;
        }

        public String getOfferToken() {
            return "offer-" + productId;
        }


        public PricingPhases getPricingPhases() {
            return new PricingPhases();
        }
    }

    public static final class PricingPhases {
        public List<PricingPhase> getPricingPhaseList() {
            return Collections.singletonList(new PricingPhase());
        }
    }

    public static final class PricingPhase {
        public String getFormattedPrice() {
            return "$0.99";
        }

        public long getPriceAmountMicros() {
            return 990_000L;
        }

        public String getBillingPeriod() {
            return "P1M";
        }
    }
}
