/*
 * Robolectric tests of ShareHomeFragment, hosted in a bare AppCompatActivity. The tests check that
 * the share and rate buttons start the expected intents, and that rate falls back to an https page
 * when nothing handles the store link. They also check that the app carousel lists ten apps and
 * opens a store page, and that it hides for a paid user. open() attaches the fragment
 * synchronously and returns its view, and each test reads started intents from the activity's
 * shadow. The paid-user test writes a user row before opening and then polls with await, because
 * the fragment's check reads the database off the main thread.
 */
package app.billing.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import you.in.spark.access.dots.MainApplication;
import you.in.spark.access.dots.R;

@RunWith(RobolectricTestRunner.class)
public class ShareHomeFragmentTest {
    private AppCompatActivity activity;

    /**
     * commitNow adds the fragment at once, so its view exists when requireView is called, and
     * idling the looper then runs whatever it posted while being created.
     */
    private View open() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShareHomeFragment fragment = new ShareHomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment.requireView();
    }

    /** The page's checks read the database off the main thread; the main looper is run until the result lands. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 10 ms, about two seconds, after which the assert fails the test if
        // done is still false.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void shareSendsTheShareText() {
        View root = open();
        root.findViewById(R.id.btn_share_app).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals(activity.getString(R.string.share), sent.getStringExtra(Intent.EXTRA_TEXT));
        // The same test also checks the version label's exact text.
        assertEquals("AD_4.6_BETA", ((TextView) root.findViewById(R.id.txt_app_version)).getText().toString());
    }

    @Test
    public void rateOpensTheStorePage() {
        View root = open();
        root.findViewById(R.id.btn_rate_app).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // By Robolectric's default, a started intent is recorded whether or not any activity can
        // handle it, so the store link is what comes back.
        assertEquals("market://details?id=you.in.spark.access.dots", opened.getDataString());
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStoreApp() {
        View root = open();
        // checkActivities(true) makes startActivity throw for intents with no matching activity,
        // so the store link fails and the fragment has to fall back. A test browser is then
        // registered for https VIEW intents.
        shadowOf(activity.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("test.browser", "test.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit startActivity matches only filters that declare the DEFAULT category, so
        // without it the browser would not resolve either.
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        root.findViewById(R.id.btn_rate_app).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https", opened.getData().getScheme());
    }

    @Test
    public void carouselListsTheDevelopersAppsAndOpensTheirStorePage() {
        View root = open();
        RecyclerView carousel = root.findViewById(R.id.ijp_app_recycler_view);
        assertEquals(10, carousel.getAdapter().getItemCount());
        // Measured and laid out by hand at 2000 by 400 pixels, so item views are bound and the
        // first child can be read.
        carousel.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        carousel.layout(0, 0, 2000, 400);
        View first = carousel.getChildAt(0);
        // The first item's name and the store page its click opens are checked against fixed
        // expected values.
        assertEquals("Energy Ring", ((TextView) first.findViewById(R.id.ijp_app_name)).getText().toString());
        first.performClick();
        assertEquals("market://details?id=you.in.spark.energy.ring.gen", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void carouselHidesForAPaidUser() throws InterruptedException {
        MainApplication app = (MainApplication) org.robolectric.RuntimeEnvironment.getApplication();
        SupportSQLiteDatabase db = app.getBillingDb().getOpenHelper().getWritableDatabase();
        // Inserted through Room's open helper before the fragment opens, so the page's read
        // already finds a user row with socket 1.
        db.execSQL("INSERT INTO user (id, news, socket) VALUES (?, ?, ?)", new Object[] {0, "", 1});
        View carousel = open().findViewById(R.id.ijp_app_recycler_view);
        // Passes only once the off-thread read has returned and the carousel is GONE, within
        // await's two seconds.
        await(() -> carousel.getVisibility() == View.GONE);
    }
}
