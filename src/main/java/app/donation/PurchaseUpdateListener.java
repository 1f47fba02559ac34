package app.donation;

import android.widget.Toast;

import app.ijp.billing_library.viewModel.BillingLibraryActivityViewModel;

import billing.RefreshUserCoroutine;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import purchases.BillingResponse;
import purchases.PurchasesResultListener;
import user.User;
import you.in.spark.access.dots.accessDots.AccessDotsMainActivity;

/**
 * Sorts the purchase result: known purchases are synced, unknown or empty results start the
 * missing-licence flow, and some error codes show a message.
 */
public final class PurchaseUpdateListener implements PurchasesResultListener {
    public final PurchaseSyncManager viewModel;
    public final User user;

    public PurchaseUpdateListener(PurchaseSyncManager viewModel, User user) {
        this.viewModel = viewModel;
        this.user = user;
    }

    @Override
    public final void onPurchasesUpdated(BillingResponse result, List resultantListPurchase) {
        PurchaseSyncManager syncManager = this.viewModel;
        nc.a_2.i(syncManager, "this$0");
        User user = this.user;
        nc.a_2.i(user, "$user");
        nc.a_2.i(result, "result");
        nc.a_2.i(resultantListPurchase, "resultantListPurchase");
        int responseCode = result.responseCode;
        if (responseCode == 0) {
            syncManager.pendingSkus.clear();
            // Clears the old list before replacing it, so code holding the old reference sees it
            // empty.
            syncManager.pendingSkus = resultantListPurchase;
            boolean empty = resultantListPurchase.isEmpty();
            androidx.lifecycle.c0_2 scope = syncManager.scope;
            if (!empty) {
                // Set when some purchase holds none of the known product ids
                boolean hasUnknownPurchase = false;
                // A purchase counts as known when any of its product ids is in allProductIds; a
                // single unknown purchase stops the sync.
                for (Object element : resultantListPurchase) {
                    boolean known = false;
                    for (Object sku : ((Purchase) element).a()) {
                        if (ProductIds.allProductIds.contains(sku)) {
                            known = true;
                            break;
                        }
                    }
                    if (!known) {
                        hasUnknownPurchase = true;
                        break;
                    }
                }

                if (!hasUnknownPurchase) {
                    // Always true at this point, since the empty case was handled earlier, so the
                    // code after this block is never reached.
                    if (!resultantListPurchase.isEmpty()) {
                        String email = user.email;
                        // A blank e-mail cannot be linked to purchases, so a refresh runs instead.
                        if (vk.j_2.H0(email)) {
                            syncManager.refreshPurchases();
                            return;
                        }
                        syncManager.email = email;
                        ArrayList donations = new ArrayList<>();
                        ArrayList otherPurchases = new ArrayList<>();
                        for (Object element : resultantListPurchase) {
                            Purchase purchase = (Purchase) element;
                            // Sorted by the first product id only; a purchase with several ids
                            // counts as a donation only when the first one is a donation id.
                            if (ProductIds.donationProductIds.contains(purchase.a().get(0))) {
                                donations.add(element);
                            } else {
                                otherPurchases.add(element);
                            }
                        }

                        if (!donations.isEmpty()) {
                            for (Object element : donations) {
                                syncManager.acknowledgePurchase((Purchase) element);
                            }
                        }
                        if (!otherPurchases.isEmpty()) {
                            boolean notAcknowledged = false;
                            for (Object element : otherPurchases) {
                                // Treats a missing "acknowledged" flag as acknowledged.
                                if (!((Purchase) element).c.optBoolean("acknowledged", true)) {
                                    notAcknowledged = true;
                                    break;
                                }
                            }

                            // One unacknowledged purchase sends the whole group to validation
                            // instead of the acknowledged-purchases coroutine.
                            if (notAcknowledged) {
                                syncManager.validatePurchases(uh.u_2.d2(otherPurchases));
                                return;
                            }
                            b2.t0_2.Z(scope, null, 0, new AcknowledgedPurchasesCoroutine(syncManager, otherPurchases, null), 3);
                            return;
                        }
                        return;
                    }

                    AccessDotsMainActivity activity = (AccessDotsMainActivity) syncManager.callback;
                    activity.hideLoading();
                    if (!user.skipRefresh) {
                        BillingLibraryActivityViewModel billingViewModel = syncManager.billingViewModel;
                        b2.t0_2.Z(r9.b0_2.e0(billingViewModel), xk.j0_2.b, 0, new RefreshUserCoroutine(billingViewModel, null), 2);
                        return;
                    }
                    activity.showAccount(null);
                    return;
                }
            }
            // Reached when the list is empty or holds an unknown purchase.
            b2.t0_2.Z(scope, null, 0, new MissingLicenseCoroutine(syncManager, null), 3);
            return;
        }
        // Code 12 shows a network message; 2 and 3 show a service message; all other error codes
        // are ignored.
        if (responseCode == 12) {
            Toast.makeText(syncManager.context, "Network Error, please check your connection :)", 0).show();
            return;
        }
        if (responseCode != 2 && responseCode != 3) {
            return;
        }
        xk.a0_2 mainScope = b2.t0_2.c(cl.n_2.a);
        b2.t0_2.Z(mainScope, null, 0, new ServiceUnavailableCoroutine(syncManager, null), 3);
    }
}
