/*
 * Contract for startup components: an object created from a Context, plus prerequisite classes.
 */
package app.startup;

import android.content.Context;

import java.util.List;

public interface Component {
    Object create(Context context);

    List getDependencies();
}
