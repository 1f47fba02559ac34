/*
 * Hands the class name from the command line to a Robolectric test through the start.class system
 * property, because the Android host exists only inside a JUnit run. main runs that one test,
 * prints each failure's trace and exits with 0 or 1. The test reads the property back and builds
 * the service or activity. It drains the main looper after each step so that posted work runs, and
 * prints the view tree with print. Only the activity's decor view is drawn, so a service's overlay
 * windows appear in the text output but never in the PNG.
 */
package you.in.spark.access.dots;

import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start command: runs the program in its host, Robolectric, as Android would (the real MainApplication, then the
 * activity or service named by the first argument, then the activity a service opens), prints the views on screen and saves a PNG of the screen.
 */
public class Start {
    public static void main(String[] args) {
        // With no argument the property is empty, so Class.forName in start throws and the run
        // exits with 1.
        System.setProperty("start.class", args.length > 0 ? args[0] : "");
        Result result = new JUnitCore().run(Run.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The qualifiers fix a 411 by 891 dp screen, and at xxhdpi each dp is three pixels, so the PNG
     * has the same size on every run. NATIVE graphics mode is what makes draw put real pixels into
     * the bitmap.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public static class Run {
        @Test
        public void start() throws Exception {
            Class<?> type = Class.forName(System.getProperty("start.class"));
            System.out.println("application: " + org.robolectric.RuntimeEnvironment.getApplication().getClass().getName());
            if (Service.class.isAssignableFrom(type)) {
                Service service = Robolectric.buildService(type.asSubclass(Service.class)).create().get();
                // Android connects an accessibility service once it is bound; the connection is where it starts.
                if (service instanceof AccessibilityService) ReflectionHelpers.callInstanceMethod(service, "onServiceConnected");
                // Runs what create and onServiceConnected posted to the main looper, so the
                // windows the service adds and the activities it starts exist before they are
                // read.
                ShadowLooper.idleMainLooper();
                System.out.println("service started: " + service.getClass().getName());
                // The window manager shadow keeps every view passed to addView, and that is how
                // the service's overlay windows are found.
                for (View window : ((ShadowWindowManagerImpl) Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
                    System.out.println("window:");
                    print(window, "  ");
                }
                // Only the first activity the service started is followed; if it started none,
                // start returns and the run still counts as a success.
                Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next == null) return;
                type = Class.forName(next.getComponent().getClassName());
                System.out.println("started: " + type.getName());
            }
            // setup drives create, start, postCreate, resume and visible, so the view is attached
            // and laid out before its size is read for the bitmap. A class that is neither a
            // service nor an activity fails here with a ClassCastException from asSubclass.
            Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
            ShadowLooper.idleMainLooper();
            View root = activity.getWindow().getDecorView();
            print(root, "");
            // createBitmap throws when the width or height is zero, so a decor view that was never
            // laid out fails here.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The target folder is resolved against the working directory and must already exist,
            // or FileOutputStream throws.
            File png = new File("target/screen.png").getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + png);
        }

        /**
         * Prints one line per visible view, depth first, indenting two more spaces per level.
         * Because the visibility check returns before the children are read, a GONE or INVISIBLE
         * view hides its whole subtree.
         */
        private static void print(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) return;
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID) {
                try {
                    // getResourceEntryName gives the bare entry name, for example title for
                    // R.id.title, with no package or type.
                    line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
                } catch (RuntimeException ignored) {
                    // an id made in code has no name
                }
            }
            // Empty text is left out so that blank fields do not print an empty pair of quotes.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                line.append(" \"").append(((TextView) view).getText()).append('"');
            }
            System.out.println(line);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
