/*
 * Zero-argument actions bound to a Context and chosen by variant. Variants 0 to 2 each build and
 * return a new billing client with pending purchases enabled. Every other variant, negative ones
 * included, opens a fixed subscriptions page URI through PlayStoreLauncher and returns Unit.
 * invoke chooses the helper, and each helper switches on the same variant again, but all branches
 * inside one helper do the same work, so only the split between 0 to 2 and the rest changes
 * behaviour.
 */
package app.status;

import android.content.Context;
import android.net.Uri;

import launcher.PlayStoreLauncher;

import base.Unit;

public final class SubscriptionLambda extends lambdas.Lambda implements functions.Function0 {
    public final int variant;
    /**
     * The one Context handed both to the billing builder and to the launcher.
     */
    public final Context context;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                return createClient();
            case 1:
                return createClient();
            case 2:
                return createClient();
            case 3:
                openSubscriptions();
                return unit;
            case 4:
                openSubscriptions();
                return unit;
            case 5:
                openSubscriptions();
                return unit;
            case 6:
                openSubscriptions();
                return unit;
            case 7:
                openSubscriptions();
                return unit;
            case 8:
                openSubscriptions();
                return unit;
            case 9:
                openSubscriptions();
                return unit;
            default:
                openSubscriptions();
                return unit;
        }
    }

    /**
     * Each case, and the default that also takes variants below 3 or above 9, opens the same URI
     * in the same way.
     */
    public final void openSubscriptions() {
        int variant = this.variant;
        Context context = this.context;
        switch (variant) {
            case 3:
                // Uri.parse runs again on every call; nothing is cached between invocations.
                PlayStoreLauncher.open(context, Uri.parse("https://play.google.com/store/account/subscriptions"));
                return;
            case 4:
                PlayStoreLauncher.open(context, Uri.parse("https://play.google.com/store/account/subscriptions"));
                return;
            case 5:
                PlayStoreLauncher.open(context, Uri.parse("https://play.google.com/store/account/subscriptions"));
                return;
            case 6:
                PlayStoreLauncher.open(context, Uri.parse("https://play.google.com/store/account/subscriptions"));
                return;
            case 7:
                PlayStoreLauncher.open(context, Uri.parse("https://play.google.com/store/account/subscriptions"));
                return;
            case 8:
                PlayStoreLauncher.open(context, Uri.parse("https://play.google.com/store/account/subscriptions"));
                return;
            case 9:
                PlayStoreLauncher.open(context, Uri.parse("https://play.google.com/store/account/subscriptions"));
                return;
            default:
                PlayStoreLauncher.open(context, Uri.parse("https://play.google.com/store/account/subscriptions"));
                return;
        }
    }

    public SubscriptionLambda(Context context, int variant) {
        // super(0) declares an arity of zero, matching Function0.
        super(0);
        this.variant = variant;
        this.context = context;
    }

    /**
     * Builds a fresh client on every call and keeps no reference, so repeated invocations return
     * distinct clients.
     */
    public final billing.BillingClient createClient() {
        int variant = this.variant;
        Context context = this.context;
        switch (variant) {
            case 0:
                {
                    billing.BillingClientBuilder builder = new billing.BillingClientBuilder(context);
                    // Pending purchases are enabled before build(), so the built configuration
                    // carries the setting into BillingClient.create.
                    builder.enablePendingPurchases();
                    return billing.BillingClient.create(context, builder.build());
                }
            case 1:
                {
                    billing.BillingClientBuilder builder = new billing.BillingClientBuilder(context);
                    builder.enablePendingPurchases();
                    return billing.BillingClient.create(context, builder.build());
                }
            // From invoke this default is reached only by variant 2; it does the same construction
            // as cases 0 and 1.
            default:
                {
                    billing.BillingClientBuilder builder = new billing.BillingClientBuilder(context);
                    builder.enablePendingPurchases();
                    return billing.BillingClient.create(context, builder.build());
                }
        }
    }
}
