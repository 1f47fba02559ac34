package you.in.spark.access.dots;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import you.in.spark.access.dots.accessDots.AccessDotsMainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void mainActivityStartsThroughTheApplication() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        AccessDotsMainActivity activity = Robolectric.buildActivity(AccessDotsMainActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.bottom_navigation_bar));
    }
}
