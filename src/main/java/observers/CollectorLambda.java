/*
 * Adapts a Kotlin function to a LiveData Observer, passing every changed value straight through.
 */
package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** LiveData observer that hands each value to the given function; kind 2 is the only one written. */
public final class CollectorLambda implements Observer {
    public final int kind;
    public final Function1 block;

    public CollectorLambda(int kind, Function1 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The value arrives typed as Object, and null is passed on too. The function must accept
        // whatever the observed LiveData emits, and its result is discarded.
        this.block.invoke(value);
    }
}
