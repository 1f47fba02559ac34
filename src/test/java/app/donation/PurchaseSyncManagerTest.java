package app.donation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;
import app.ijp.billing_library.viewModel.BillingLibraryActivityViewModel;
import callback.PurchaseCallbackListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StandInBilling;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import repositories.AppRepository;
import you.in.spark.access.dots.MainApplication;

/** The licence rules of syncPurchases and of the owned-purchases verdict, with purchases handed to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseSyncManagerTest {
    static final String BIG = "support_dev_big_2_device_models_license";

    static class Host implements PurchaseCallbackListener {
        final List<String> calls = new ArrayList<>();
        List<String> devices;

        public void hideLoading() { calls.add("hideLoading"); }
        public void dismissProgress() { calls.add("dismissProgress"); }
        public void showAccount(String email) { calls.add("showAccount"); }
        public void showLicensedDevices(List<String> devices) { this.devices = devices; }
        public void onAccountChecked(String email) { calls.add("checked " + email); }
        public void changeEmail() { calls.add("changeEmail"); }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final Host host = new Host();
    private PurchaseSyncManager manager;

    @Before
    public void setUp() {
        AppRepository dao = ((MainApplication) context).getBillingDb().dao();
        manager = new PurchaseSyncManager(context, new BillingLibraryActivityViewModel(dao),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), host);
        manager.setBillingClient(BillingClient.newBuilder(context).setListener((r, p) -> { }).build());
        manager.email = "buyer@example.org";
    }

    @After
    public void tearDown() {
        StandInBilling.reset();
    }

    static Purchase purchase(String sku, String token, boolean acknowledged) throws Exception {
        return new Purchase("{\"productIds\":[\"" + sku + "\"],\"purchaseToken\":\"" + token
                + "\",\"acknowledged\":" + acknowledged + "}", "");
    }

    private void storeLicence(String token, List<String> devices) {
        Map<String, Object> licence = new HashMap<>();
        licence.put("purchaseToken", token);
        licence.put("sku_id", BIG);
        licence.put("devices", devices);
        Map<String, Object> doc = new HashMap<>();
        doc.put("licenses", Arrays.asList(licence));
        doc.put("purchase_tokens", Arrays.asList(token));
        FirebaseFirestore.getInstance(FirebaseApp.getInstance()).collection("users").document("buyer@example.org").set(doc);
    }

    private void sync(Purchase... purchases) throws Exception {
        ArrayList<Purchase> list = new ArrayList<>(Arrays.asList(purchases));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> manager.syncPurchases(list, cont));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aStoredBigLicenceNamingThisDeviceCountsOnlyWithItsTokenHere() throws Exception {
        storeLicence("tok", Arrays.asList(Build.MODEL));
        sync(purchase(BIG, "tok", true));
        assertTrue(manager.getHasBigSupport().getValue());
        assertFalse(manager.getHasSmallSupport().getValue());
        assertEquals(BIG, manager.getSelectedSkuId().getValue());
        assertTrue(host.calls.contains("checked buyer@example.org"));
    }

    @Test
    public void aBigLicenceHoldsTwoDevicesAtMost() throws Exception {
        storeLicence("tok", Arrays.asList("model-a", "model-b"));
        sync(purchase(BIG, "tok", true));
        assertEquals(Arrays.asList("model-a", "model-b"), host.devices);
        assertTrue(host.calls.contains("dismissProgress"));
    }

    @Test
    public void aPurchaseTheServerDoesNotKnowIsSentAndTheRefusalShown() throws Exception {
        storeLicence("tok", Arrays.asList(Build.MODEL));
        sync(purchase(BIG, "new-token", false));
        assertFalse(manager.getHasBigSupport().getValue());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("refused acquirePromoPurchase"));
        assertTrue(host.calls.contains("hideLoading"));
    }

    @Test
    public void anUnknownProductMeansNoLicence() throws Exception {
        manager.getHasBigSupport().setValue(true);
        StandInBilling.give(purchase("some_other_app_sku", "t1", true));
        manager.queryPurchases(new user.User("buyer@example.org", false));
        assertFalse(manager.getHasBigSupport().getValue());
        assertTrue(host.calls.contains("hideLoading"));
    }

    @Test
    public void anUnacknowledgedLicenceIsValidatedAndTheRefusalShown() throws Exception {
        StandInBilling.give(purchase(BIG, "t2", false));
        manager.queryPurchases(new user.User("buyer@example.org", false));
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("refused validatePurchaseV2"));
        assertFalse(manager.getHasBigSupport().getValue());
    }

    @Test
    public void donationsAreAcknowledgedWhenBought() throws Exception {
        new BillingCallbacks(manager).onPurchasesUpdated(
                com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(0).build(),
                Arrays.asList(purchase("donation_support_dev_small", "d1", false)));
        assertEquals(Arrays.asList("d1"), StandInBilling.acknowledged);
    }
}
