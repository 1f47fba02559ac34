/*
 * Checks BundleRemoteConfigManager's choice between the old and new billing paths. After the
 * config is fetched it picks old billing, and once StandInBilling owns a donation purchase it no
 * longer does. The Kotlin suspend functions are called from Java through BuildersKt.runBlocking,
 * with the lambda's continuation passed as the last argument.
 */
package app.billing.remoteconfig;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StandInBilling;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BundleRemoteConfigManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        StandInBilling.reset();
    }

    /**
     * Returns Object because runBlocking hands back the suspend function's boxed result, which
     * assertEquals compares with a boxed true or false.
     */
    private Object useOldBilling() throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> BundleRemoteConfigManager.INSTANCE.shouldUseOldBilling(context, cont));
    }

    @Test
    public void oldBillingIsChosenByTheServedConfigUnlessADonationIsOwned() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> BundleRemoteConfigManager.INSTANCE.fetchConfigWithTimeout(cont));
        assertEquals(true, useOldBilling());

        // Owning a single small donation through StandInBilling is enough to flip the answer;
        // reset clears it after the test.
        StandInBilling.give(new Purchase("{\"productIds\":[\"donation_support_dev_small\"],\"purchaseToken\":\"t1\"}", ""));
        assertEquals(false, useOldBilling());
    }
}
