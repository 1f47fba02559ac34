/*
 * Pairs a value with its integer index.
 */
package ui.color;

import handlers.TypedHandler;

public final class IndexedValue implements TypedHandler {
    public final int index;
    public final Object value;

    public IndexedValue(Object value, int index) {
        this.index = index;
        this.value = value;
    }
}
