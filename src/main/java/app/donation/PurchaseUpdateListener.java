/*
 * Handles the result of a purchases query for one user and picks the next step on the shared
 * PurchaseSyncManager. On response code 0 it stores the returned list in pendingSkus. It then
 * launches MissingLicenseCoroutine for an empty list or for a purchase with no id in
 * ProductIds.allProductIds. Otherwise it asks for a refresh when the user's e-mail is blank, or
 * acknowledges donations and sends the other purchases on to validation. Code 12 shows a network
 * toast, codes 2 and 3 run ServiceUnavailableCoroutine on the main dispatcher, and any other code
 * is ignored.
 */
package app.donation;

import android.widget.Toast;

import app.ijp.billing_library.viewModel.BillingLibraryActivityViewModel;

import billing.RefreshUserCoroutine;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import kotlin.text.StringsKt;
import user.User;
import callback.PurchaseCallbackListener;

public final class PurchaseUpdateListener implements PurchasesResponseListener {
    public final PurchaseSyncManager viewModel;
    public final User user;

    public PurchaseUpdateListener(PurchaseSyncManager viewModel, User user) {
        this.viewModel = viewModel;
        this.user = user;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List resultantListPurchase) {
        PurchaseSyncManager syncManager = this.viewModel;
        // Each of these four checks throws NullPointerException on a null value, before any state
        // is touched.
        Intrinsics.checkNotNullParameter(syncManager, "this$0");
        User user = this.user;
        Intrinsics.checkNotNullParameter(user, "$user");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(resultantListPurchase, "resultantListPurchase");
        int responseCode = result.getResponseCode();
        if (responseCode == 0) {
            // The old list object is emptied in place before the field moves to the new list, so
            // any code still holding the old reference sees it empty.
            syncManager.pendingSkus.clear();
            syncManager.pendingSkus = resultantListPurchase;
            boolean empty = resultantListPurchase.isEmpty();
            CoroutineScope scope = syncManager.scope;
            // An empty list skips straight to the MissingLicenseCoroutine launch at the end of
            // this branch.
            if (!empty) {
                // Set when some purchase holds none of the known product ids
                boolean hasUnknownPurchase = false;
                // A purchase is known when any one of its product ids is in allProductIds; for
                // example, products [a, b] with only b listed counts as known. The first purchase
                // with no listed id ends the scan.
                for (Object element : resultantListPurchase) {
                    boolean known = false;
                    for (Object sku : ((Purchase) element).getProducts()) {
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
                    if (!resultantListPurchase.isEmpty()) {
                        String email = user.email;
                        // A blank e-mail only calls refreshPurchases; nothing is acknowledged or
                        // validated, and the manager's email keeps its old value.
                        if (StringsKt.isBlank(email)) {
                            syncManager.refreshPurchases();
                            return;
                        }
                        syncManager.email = email;
                        ArrayList donations = new ArrayList<>();
                        ArrayList otherPurchases = new ArrayList<>();
                        // Only the first product id decides the group, so a purchase whose first
                        // id is a donation id goes to donations whatever its other ids are.
                        for (Object element : resultantListPurchase) {
                            Purchase purchase = (Purchase) element;
                            if (ProductIds.donationProductIds.contains(purchase.getProducts().get(0))) {
                                donations.add(element);
                            } else {
                                otherPurchases.add(element);
                            }
                        }

                        if (!donations.isEmpty()) {
                            // Donations are acknowledged one by one, ahead of any handling of the
                            // other purchases.
                            for (Object element : donations) {
                                syncManager.acknowledgePurchase((Purchase) element);
                            }
                        }
                        if (!otherPurchases.isEmpty()) {
                            boolean notAcknowledged = false;
                            for (Object element : otherPurchases) {
                                if (!((Purchase) element).isAcknowledged()) {
                                    notAcknowledged = true;
                                    break;
                                }
                            }

                            // One unacknowledged purchase sends the whole group, acknowledged ones
                            // included, to validatePurchases; for example, [acknowledged,
                            // unacknowledged] goes there as two purchases.
                            if (notAcknowledged) {
                                syncManager.validatePurchases(otherPurchases);
                                return;
                            }
                            // When every one is already acknowledged, validatePendingPurchases
                            // runs in the manager's scope instead, and this method returns without
                            // waiting for it.
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> AcknowledgePurchasesContinuationKt.validatePendingPurchases(syncManager, otherPurchases, cont));
                            return;
                        }
                        return;
                    }

                    PurchaseCallbackListener activity = syncManager.callbackListener;
                    activity.hideLoading();
                    if (!user.skipRefresh) {
                        BillingLibraryActivityViewModel billingViewModel = syncManager.viewModel;
                        BuildersKt.launch(ViewModelKt.getViewModelScope(billingViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, cont) -> new RefreshUserCoroutine(billingViewModel, null).invoke(s, cont));
                        return;
                    }
                    activity.showAccount(null);
                    return;
                }
            }
            // Reached for an empty list or an unknown purchase; because it runs in the manager's
            // own scope, cancelling that scope cancels it.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> new MissingLicenseCoroutine(syncManager, null).invoke(s, cont));
            return;
        }
        // Code 12 only shows a toast and leaves pendingSkus as it was.
        if (responseCode == 12) {
            Toast.makeText(syncManager.context, "Network Error, please check your connection :)", Toast.LENGTH_SHORT).show();
            return;
        }
        if (responseCode != 2 && responseCode != 3) {
            return;
        }
        // A new main-dispatcher scope is made on each call and neither it nor the Job is kept, so
        // nothing here can cancel the launch; the main thread is needed because the coroutine
        // shows a Toast.
        CoroutineScope mainScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        BuildersKt.launch(mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceUnavailableCoroutine(syncManager, null));
    }
}
