/*
 * Brings up the app's main activity under Robolectric and checks its start page, bottom
 * navigation, accessibility service switch, account request, licence reporting and newsletter
 * dialog on both billing paths. @Before clears the remote config, which selects the newer path.
 * Tests that fetch the config first get the licence sync path instead, where the newer path's
 * objects stay null. StandInBilling hands out purchases within a test and is reset after it.
 * start() and settles() run the main looper until a page or condition appears, and pickAccount()
 * answers the account picker. composeDialog() and semantics() reach the Compose dialogs, and the
 * toast texts show which server call was refused.
 */
package you.in.spark.access.dots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.fragment.app.Fragment;
import app.billing.support.BillingLibraryFragment;
import app.billing.support.ShareHomeFragment;
import app.main.LogsHomeFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import home.SettingsFragment;
import app.billing.remoteconfig.BundleRemoteConfigManager;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Shadows;
import android.accounts.AccountManager;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import app.billing.support.SupportScreenTest;
import com.google.firebase.functions.FirebaseFunctions;
import app.donation.PurchaseSyncManagerTest;
import billing.PaidStateTestKt;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StandInBilling;
import java.util.List;
import org.robolectric.shadows.ShadowLooper;
import you.in.spark.access.dots.accessDots.AccessDotsMainActivity;

/** The main screen as MainActivitySetup brings it up: first page, bottom navigation, service switch, newsletter. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** No remote config fetched yet: the newer billing path (with the newsletter) is chosen. */
    @Before
    public void newerBillingPath() {
        BundleRemoteConfigManager.INSTANCE.setConfig(null);
        // Compose's one main dispatcher outlives a test, but not the callbacks it posted to the main looper, which
        // Robolectric drops between tests: without this it waits for them and no later test recomposes.
        Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false);
        ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false);
    }

    @After
    public void tearDown() {
        // Reset after each test so that a purchase given in one test is not owned in the next.
        StandInBilling.reset();
    }

    /** Starts the activity and runs the main looper until the start-up has shown a page. */
    private static AccessDotsMainActivity start(Intent intent) {
        AccessDotsMainActivity activity = Robolectric.buildActivity(AccessDotsMainActivity.class, intent).setup().get();
        // Up to 250 rounds of about 20 ms each, roughly five seconds. If no page appears it
        // returns anyway, and the test's own assertion then fails.
        for (int i = 0; i < 250 && page(activity) == null; i++) {
            ShadowLooper.idleMainLooper();
            sleep();
        }
        return activity;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static Fragment page(AccessDotsMainActivity activity) {
        // Running pending transactions first lets a page committed asynchronously be found.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container_nav);
    }

    private static Fragment select(AccessDotsMainActivity activity, int item) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_bar)).setSelectedItemId(item);
        ShadowLooper.idleMainLooper();
        return page(activity);
    }

    @Test
    public void settingsPageShowsFirstAndTheBottomNavigationReachesEveryPage() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        AccessDotsMainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), AccessDotsMainActivity.class));
        assertTrue(page(activity) instanceof SettingsFragment);
        assertTrue(select(activity, R.id.logs_page) instanceof LogsHomeFragment);
        assertTrue(select(activity, R.id.support_page) instanceof ShareHomeFragment);
        assertTrue(select(activity, R.id.settings_page) instanceof SettingsFragment);
        assertTrue(activity.findViewById(R.id.card_cam_color) != null);
    }

    @Test
    public void startedFromTheSummaryItOpensOnTheLogsPage() {
        // The "from" extra set to "summary" makes the start open the logs page with its navigation
        // item selected.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccessDotsMainActivity.class).putExtra("from", "summary");
        AccessDotsMainActivity activity = start(intent);
        assertTrue(page(activity) instanceof LogsHomeFragment);
        assertEquals(R.id.logs_page, ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_bar)).getSelectedItemId());
    }

    @Test
    public void serviceSwitchLeadsToTheAccessibilitySettings() {
        AccessDotsMainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), AccessDotsMainActivity.class));
        // The service is not enabled, so the switch is off; turning it on asks to go to the settings.
        assertFalse(activity.binding.btnServiceOn.isChecked());
        activity.binding.btnServiceOn.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The start's restore may have asked for the account first.
        Intent started = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        // filterEquals compares action, data, type, component, package and categories but not
        // extras. Any chooser intent the start raised therefore matches a freshly built one and is
        // skipped.
        if (AccountManager.newChooseAccountIntent(null, null, null, null, null, null, null).filterEquals(started)) {
            started = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS", started.getAction());
    }

    @Test
    public void cancellingTheServiceDialogPutsTheSwitchBack() {
        AccessDotsMainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), AccessDotsMainActivity.class));
        activity.binding.btnServiceOn.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.binding.btnServiceOn.isChecked());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theShareSubscriptionScreenOpensTheNewsletterPanel() {
        AccessDotsMainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), AccessDotsMainActivity.class));
        activity.subscriptionScreen.open();
        // On the newer path, opening the screen leaves the newsletter panel's state pending.
        assertTrue(activity.newsletterPanel.getPendingState().getValue());
    }

    @Test
    public void withTheServedConfigOnlyTheLicenceSyncPathStaysAndTheSupportItemShowsTheSupportScreen() throws Exception {
        // fetchConfigWithTimeout suspends, so from Java it is called with the continuation that
        // runBlocking supplies. Once the served config is loaded, the licence sync path is chosen.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> BundleRemoteConfigManager.INSTANCE.fetchConfigWithTimeout(cont));
        AccessDotsMainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), AccessDotsMainActivity.class));
        assertTrue(activity.hasSupport);
        assertTrue(activity.purchaseSyncManager.getBillingClient() != null);
        // On that path neither the newer billing view model nor the newsletter panel is created.
        assertTrue(activity.billingViewModelPurchase == null && activity.newsletterPanel == null);
        assertTrue(page(activity) instanceof SettingsFragment);
        BillingLibraryFragment support = (BillingLibraryFragment) select(activity, R.id.support_page);
        // The support page's Compose content is bound to the same sync manager the activity holds.
        assertTrue(support.getComposeBinding() == activity.purchaseSyncManager);
    }

    /** Runs the main looper, its clock with it (the Compose frames), until the condition holds. */
    private static boolean settles(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            // Each idle advances the looper clock by 20 ms and runs what falls due, which lets
            // Compose frame callbacks fire.
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            sleep();
        }
        // Returns the final check for the caller to assert, so a timeout gives false rather than
        // throwing.
        return condition.getAsBoolean();
    }

    /** The Compose dialog showing over this main screen (the legitimacy or the newsletter dialog), if any. */
    private static android.app.Dialog composeDialog(AccessDotsMainActivity activity) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            android.content.Context context = dialog.getContext();
            // A dialog's context may wrap the activity. Unwrapping stops at the activity or at a
            // context that is not a wrapper.
            while (context instanceof android.content.ContextWrapper && context != activity) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            // Shown dialogs build up across activities within a test, so only a showing dialog of
            // this activity counts. This keeps an earlier activity's dialog from answering for a
            // later one.
            if (dialog.isShowing() && context == activity) return dialog;
        }
        return null;
    }

    @Test
    public void aFreshStartAsksForTheAccountOnceAndTheRestoreClearsTheLegitimacyDialog() {
        // Signing out makes the start find no user, so it shows the legitimacy dialog and asks for
        // an account.
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut();
        AccessDotsMainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), AccessDotsMainActivity.class));
        ShadowLooper.idleMainLooper();
        assertTrue(composeDialog(activity) != null);
        pickAccount(activity, "user@example.org");
        assertTrue(settles(() -> ShadowToast.getTextOfLatestToast() != null));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("refused restore"));
        // The restore's server call is refused, as the toast shows, yet the dialog still closes.
        assertTrue(settles(() -> composeDialog(activity) == null));
        ShadowToast.reset();
        // The second start restores again, but, as the last assertion shows, it does not ask for
        // the account again.
        AccessDotsMainActivity later = start(new Intent(RuntimeEnvironment.getApplication(), AccessDotsMainActivity.class));
        assertTrue(settles(() -> ShadowToast.getTextOfLatestToast() != null));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("refused restore"));
        assertTrue(Shadows.shadowOf(later).getNextStartedActivityForResult() == null);
    }

    /** Checks that the activity asked for the account, and gives the picker this one. */
    private static void pickAccount(AccessDotsMainActivity activity, String account) {
        // getNextStartedActivityForResult consumes the request, so each call answers one account
        // request.
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertTrue(picker != null);
        Shadows.shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, account));
    }

    @Test
    public void onTheNewerPathAnOwnedLicenceIsReportedToTheLicenceServerAndStaysUnpaid() throws Exception {
        Purchase licence = PurchaseSyncManagerTest.purchase("support_dev_two_device_models", "t1", false);
        StandInBilling.give(licence);
        AccessDotsMainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), AccessDotsMainActivity.class));
        pickAccount(activity, "user@example.org");
        assertTrue(settles(() -> ShadowToast.getTextOfLatestToast() != null));
        // Play reports the purchase; its report runs on the IO dispatcher.
        activity.billingViewModelPurchase.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), List.of(licence));
        assertTrue(settles(() -> ShadowToast.getTextOfLatestToast().contains("refused acquirePromoLicense")));
        assertEquals(false, PaidStateTestKt.paid((MainApplication) activity.getApplication()));
    }

    @Test
    public void onTheLicenceSyncPathAnOwnedLicenceIsLinkedToTheAccountGivenAndReachesTheLicenceServer() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> BundleRemoteConfigManager.INSTANCE.fetchConfigWithTimeout(cont));
        StandInBilling.give(PurchaseSyncManagerTest.purchase("support_dev_big_2_device_models_license", "t2", false));
        AccessDotsMainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), AccessDotsMainActivity.class));
        assertTrue(activity.hasSupport);
        pickAccount(activity, "user@example.org");
        assertTrue(settles(() -> ShadowToast.getTextOfLatestToast() != null));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("refused validatePurchaseV2"));
        // The sync manager keeps the picked account name as its email.
        assertEquals("user@example.org", activity.purchaseSyncManager.email);
        assertEquals(false, PaidStateTestKt.paid((MainApplication) activity.getApplication()));
    }

    /** The semantics root of the Compose content under the view. */
    private static SemanticsNode semantics(View view) {
        // Depth-first through the view tree. The first ViewRootForTest found supplies its unmerged
        // semantics root, and null means there is no Compose content below.
        if (view instanceof ViewRootForTest) return ((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SemanticsNode root = semantics(((ViewGroup) view).getChildAt(i));
            if (root != null) return root;
        }
        return null;
    }

    @Test
    public void subscribingFromTheNewsletterDialogRecordsTheSubscriptionAndClosesIt() {
        // Cleared first so the final check sees only this test's subscription.
        FirebaseFunctions.newsletter.clear();
        AccessDotsMainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), AccessDotsMainActivity.class));
        pickAccount(activity, "user@example.org");
        // The legitimacy dialog must close before the newsletter dialog opens, so that
        // composeDialog() finds the right one.
        assertTrue(settles(() -> composeDialog(activity) == null));
        activity.subscriptionScreen.open();
        assertTrue(settles(() -> composeDialog(activity) != null));
        SupportScreenTest.click(semantics(composeDialog(activity).getWindow().getDecorView()), activity.getString(R.string.subscribe), 0);
        assertTrue(settles(() -> composeDialog(activity) == null));
        // The subscription is recorded as true under the picked account.
        assertEquals(true, FirebaseFunctions.newsletter.get("user@example.org"));
    }
}
