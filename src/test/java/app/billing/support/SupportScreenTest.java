/*
 * Drives the Compose support screen end to end under Robolectric. setUp wires a
 * PurchaseSyncManager, BillingCallbacks and a BillingClient into a BillingLibraryFragment hosted
 * in a FragmentActivity, and the tests then read and click the screen only through its Compose
 * semantics tree. root finds the Compose owner view under the fragment, collect flattens the tree
 * depth-first, text joins a node's text, and click picks the n-th clickable node whose subtree
 * shows a label. Every result the client's listener receives is recorded in purchaseResults before
 * it goes on to BillingCallbacks. StandInBilling is reset after each test so purchases given in
 * one test do not carry into the next.
 */
package app.billing.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentActivity;
import app.donation.BillingCallbacks;
import app.donation.PurchaseSyncManager;
import app.donation.PurchaseSyncManagerTest;
import app.ijp.billing_library.model.User;
import app.ijp.billing_library.viewModel.BillingLibraryActivityViewModel;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.StandInBilling;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import repositories.AppRepository;
import org.robolectric.RuntimeEnvironment;
import you.in.spark.access.dots.MainApplication;

/** The support screen as the main activity sets it up: packs and prices, buying, restore. */
@RunWith(RobolectricTestRunner.class)
public class SupportScreenTest {
    /**
     * Host from PurchaseSyncManagerTest, which records the callbacks the manager makes as strings
     * and keeps the last device list it was shown.
     */
    private final PurchaseSyncManagerTest.Host host = new PurchaseSyncManagerTest.Host();
    /**
     * Response codes in the order the billing listener received them; the buying test checks both
     * order and count.
     */
    private final List<Integer> purchaseResults = new ArrayList<>();
    private PurchaseSyncManager manager;
    private BillingLibraryFragment fragment;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppRepository dao = ((MainApplication) RuntimeEnvironment.getApplication()).getBillingDb().dao();
        BillingLibraryActivityViewModel viewModel = new BillingLibraryActivityViewModel(dao);
        // The unconfined dispatcher starts the manager's coroutines right away on the calling
        // thread, so their first steps run inside the call that launched them.
        manager = new PurchaseSyncManager(activity, viewModel, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), host);
        BillingCallbacks callbacks = new BillingCallbacks(manager);
        // The code is recorded before forwarding, so purchaseResults holds every update in arrival
        // order.
        manager.setBillingClient(BillingClient.newBuilder(activity).setListener((result, purchases) -> {
            purchaseResults.add(result.getResponseCode());
            callbacks.onPurchasesUpdated(result, purchases);
        }).build());
        // Set directly on the field, so no sign-in step runs in these tests.
        manager.email = "buyer@example.org";
        fragment = new BillingLibraryFragment();
        // Injected before commitNow so both are in place when the fragment creates its view.
        fragment.setComposeBinding(manager);
        fragment.setBillingViewModel(viewModel);
        // commitNow attaches the fragment synchronously; idle then drains work posted during the
        // first composition.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
    }

    @After
    public void tearDown() {
        StandInBilling.reset();
    }

    /**
     * Five rounds of 50 ms, 250 ms of looper time in all, so work posted by earlier work, such as
     * recomposition after a state change, also gets to run.
     */
    private static void idle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    private SemanticsNode root() {
        // The fragment's view must be a ViewGroup whose first child is the Compose owner; any
        // other layout makes these casts throw ClassCastException.
        ViewRootForTest owner = (ViewRootForTest) ((ViewGroup) fragment.requireView()).getChildAt(0);
        // The unmerged tree keeps each text node separate, which click and texts rely on to match
        // single labels.
        return owner.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /**
     * Pre-order, depth-first: a parent is added before its children, so click meets outer
     * clickable nodes before inner ones.
     */
    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    private static String text(SemanticsNode node) {
        // Nodes without a text property give the empty string rather than null, so texts has
        // exactly one entry per node and equals never sees null.
        if (!node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            return "";
        }
        StringBuilder b = new StringBuilder();
        // A node can carry several AnnotatedString parts; they are joined with no separator.
        for (AnnotatedString s : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
            b.append(s.getText());
        }
        return b.toString();
    }

    private List<String> texts() {
        return texts(root());
    }

    private static List<String> texts(SemanticsNode root) {
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(root, nodes);
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : nodes) {
            out.add(text(n));
        }
        return out;
    }

    private void click(String label, int nth) {
        click(root(), label, nth);
        idle();
    }

    /** Clicks the n-th clickable node under the root that shows (or holds a child that shows) the label. */
    public static void click(SemanticsNode root, String label, int nth) {
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(root, nodes);
        for (SemanticsNode n : nodes) {
            // Only nodes with an OnClick action count, but the label may sit in a child text node,
            // so the whole subtree of each one is searched.
            if (!n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                continue;
            }
            List<SemanticsNode> inner = new ArrayList<>();
            collect(n, inner);
            boolean match = false;
            for (SemanticsNode i : inner) {
                // Exact equality, so a label matches only a node whose whole text is the label,
                // never a substring.
                match |= text(i).equals(label);
            }
            // nth counts down only on matches: with nth 1 the first match turns it to 0 and is
            // skipped, and the second match is clicked. A clickable parent whose subtree holds a
            // labelled clickable child also matches, and it comes first.
            if (match && nth-- == 0) {
                ((Function0<?>) n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                return;
            }
        }
        // The message lists every text on the screen, showing what was there instead.
        throw new AssertionError("no button " + label + " in " + texts(root));
    }

    @Test
    public void theSupportScreenListsThePacksWithTheirPrices() {
        List<String> texts = texts();
        // Only this first assertion prints the whole text list when it fails.
        assertTrue(texts.toString(), texts.contains("Single Device Model"));
        assertTrue(texts.contains("support dev small 1 device model license"));
        assertTrue(texts.contains("support dev big 2 device models license"));
        assertTrue(texts.contains("support dev large unlimited device models license"));
        assertTrue(texts.contains("donation support dev galaxy large"));
        assertTrue(texts.contains("$1.99"));
    }

    @Test
    public void buyingGoesThroughThePurchaseFlowAndEndsUnpaid() {
        click("Buy", 0);
        // Pressing Buy reaches the billing flow, which reports USER_CANCELED here, and exactly one
        // result is recorded.
        assertEquals(List.of(BillingClient.BillingResponseCode.USER_CANCELED), purchaseResults);
        // Choosing a donation pack records a second result, yet the small licence stays off and
        // the screen still shows no licence.
        click("donation support dev small", 0);
        assertEquals(2, purchaseResults.size());
        assertFalse(manager.getHasSmallSupport().getValue());
        assertTrue(texts().contains("No licence on this device"));
    }

    @Test
    public void restoreAsksTheLicenceServerAndShowsItsRefusal() throws Exception {
        // An unacknowledged big-licence purchase is in the store, so restore must go through
        // validation; the refusal reaches a toast and the big flag stays false.
        StandInBilling.give(PurchaseSyncManagerTest.purchase("support_dev_big_2_device_models_license", "t9", false));
        click("Restore purchases", 0);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("refused validatePurchaseV2"));
        assertFalse(manager.getHasBigSupport().getValue());
    }
}
