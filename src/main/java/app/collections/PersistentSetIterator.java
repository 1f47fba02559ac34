/*
 * Iterates a persistent set by looking up the current element in the map and moving to the next
 * field of the KeyValuePair found there. It stops after map.size() elements instead of testing the
 * link value, so the link after the last element is never looked up.
 */
package app.collections;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class PersistentSetIterator implements Iterator<Object>, KMappedMarker {

    public final Map map;

    public Object next;
    public int count;

    public PersistentSetIterator(Object next, Map map) {
        this.next = next;
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        // Example: with a map of 3 entries, hasNext is true for counts 0, 1 and 2, so next() runs
        // exactly three times.
        return count < map.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }

        Object next = this.next;
        count++;

        // A null lookup means the current element is no longer found under its key, for example
        // because its hash code changed after insertion. The iteration then fails instead of
        // returning a wrong chain.
        Object value = map.get(next);
        if (value == null) {
            throw new ConcurrentModificationException("Hash code of an element (" + next
                    + ") has changed after it was added to the persistent set.");
        }

        // Each map value must be a KeyValuePair, or this cast throws ClassCastException.
        this.next = ((KeyValuePair) value).next;
        return next;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
