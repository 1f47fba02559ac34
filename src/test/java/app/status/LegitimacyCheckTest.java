/*
 * Tests when ClaimsCache makes CacheHost show the legitimacy dialog. The first test starts the
 * main activity signed out and reads dialogVisible once the main looper settles, then signs in
 * anonymously and refreshes the claims, expecting the dialog to hide. The second test checks
 * isExpired's time window directly.
 */
package app.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.auth.FirebaseAuth;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import you.in.spark.access.dots.accessDots.AccessDotsMainActivity;

/** When the "is this app legitimate" dialog is due: no fresh licence claims and none cached within 14 days. */
@RunWith(RobolectricTestRunner.class)
public class LegitimacyCheckTest {
    @Test
    public void withoutClaimsTheDialogIsDueAndAFreshTokenClearsIt() throws Exception {
        // Signing out first means no token exists when the activity starts.
        FirebaseAuth.getInstance().signOut();
        AccessDotsMainActivity activity = Robolectric.buildActivity(AccessDotsMainActivity.class).setup().get();
        CacheHost host = new CacheHost(activity);
        ShadowLooper.idleMainLooper();
        // Offline nobody could sign in: no token, no cache, so the claims count as expired.
        assertEquals(Boolean.TRUE, host.dialogVisible.getValue());
        // Loading has finished, so the dialog state is a settled result rather than a pending one.
        assertFalse(ClaimsCache.INSTANCE.getLoadingFlow().getValue());

        FirebaseAuth.getInstance().signInAnonymously();
        // runBlocking waits for refreshClaims to finish before dialogVisible is read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ClaimsCache.INSTANCE.refreshClaims(activity, false, cont));
        assertEquals(Boolean.FALSE, host.dialogVisible.getValue());
    }

    @Test
    public void claimsExpireAfterFourteenDaysAndFromTheFuture() {
        // One day in milliseconds: 86,400,000.
        long day = 24L * 60 * 60 * 1000;
        long now = System.currentTimeMillis();
        // Thirteen days old is within the fourteen-day window; fifteen days old is outside it.
        assertFalse(ClaimsCache.isExpired(now - 13 * day));
        assertTrue(ClaimsCache.isExpired(now - 15 * day));
        // A time one day ahead counts as expired too, and so does a missing time.
        assertTrue(ClaimsCache.isExpired(now + day));
        assertTrue(ClaimsCache.isExpired(null));
    }
}
