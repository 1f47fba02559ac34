/*
 * Adapts two plain functions to the Saver interface: save forwards the scope and value to the
 * two-argument function given first (a ThemeSizeToken), and transformValue forwards one value to
 * the one-argument function.
 */
package app.safety;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.saveable.Saver;
import app.saveable.SaverScope;

public final class SaverWrapper implements Saver {

    public final Function2 renderer;
    public final Function1 transform;

    public SaverWrapper(ThemeSizeToken saveFunction, Function1 restoreFunction) {
        renderer = saveFunction;
        transform = restoreFunction;
    }

    @Override
    public final Object save(SaverScope scope, Object obj) {
        return renderer.invoke(scope, obj);
    }

    public final Object transformValue(Object obj) {
        return transform.invoke(obj);
    }
}
