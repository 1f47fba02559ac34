/*
 * Read-only set that keeps a chain of elements: the first element is stored, and each element maps
 * to a KeyValuePair whose next field names the element after it. Membership is a key lookup in the
 * backing map. Iteration starts at first and follows those links through PersistentSetIterator.
 */
package app.collections;

import java.util.Iterator;

import app.util.l_2;

import t0.d_2;

import uh.k_2;

public final class PersistentSet extends k_2 implements d_2 {

    public final static PersistentSet EMPTY;

    static {
        l_2 helper;
        // The empty set uses one helper value for both first and last.
        EMPTY = new PersistentSet(helper = l_2.S, helper, v0.d_2.c);
    }

    public final Object first;
    public final Object last;

    public final v0.d_2 map;

    public PersistentSet(Object first, Object last, v0.d_2 map) {
        this.first = first;
        this.last = last;
        this.map = map;
    }

    @Override
    public boolean contains(Object object) {
        return map.containsKey(object);
    }

    @Override
    public int f() {
        v0.d_2 map = this.map;
        // getClass() throws NullPointerException when map is null, before the field read.
        map.getClass();
        return map.b;
    }

    @Override
    public Iterator<?> iterator() {
        return new PersistentSetIterator(first, map);
    }
}
