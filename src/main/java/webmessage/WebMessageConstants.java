package webmessage;

import android.net.Uri;

/**
 * Abstract, so it is never instantiated; the static block runs once when the class first loads.
 */
public abstract class WebMessageConstants {

    public static final int NONE = 0;

    static {
        // The parsed values are not kept.
        Uri.parse("*");
        Uri.parse("");
    }
}
