/*
 * Presents a Set of Map.Entry views over one of five backing map types, chosen by kind. Each
 * operation switches on kind, casts backing to the matching type and calls that type's own method
 * for lookup, insertion, removal, size or clearing. Kind 0 reads MapStorage directly for size and
 * iteration and otherwise falls back to AbstractSet behaviour. Membership means the backing map
 * holds the same key with an equal value. add and remove are built on that test, so add writes
 * only when the entry is absent and remove deletes only when it is present.
 */
package app.util.collections;

import androidx.datastore.preferences.protobuf.h1_2;
import androidx.datastore.preferences.protobuf.i1_2;

import com.google.crypto.tink.shaded.protobuf.l1_2;
import com.google.protobuf.v1_2;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import wj.SortedArrayMap;

public class MapEntrySet extends AbstractSet {
    /**
     * Must match the runtime type of backing, or the first cast throws ClassCastException. Values
     * above 4 are treated as SortedArrayMap only by iterator, size and putEntry; the other methods
     * treat them like kind 0.
     */
    public int kind;
    public final Map backing;

    @Override
    public final boolean add(Object p0) {
        switch (kind) {
            case 1:
                return putEntry((Map.Entry) p0);
            case 2:
                return putEntry((Map.Entry) p0);
            case 3:
                return putEntry((Map.Entry) p0);
            case 4:
                return putEntry((Map.Entry) p0);
            default:
                // Kind 0 gets AbstractSet's add, which throws UnsupportedOperationException, so a
                // MapStorage-backed set cannot grow through this view.
                return super.add(p0);
        }
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 1:
                ((i1_2) this.backing).clear();
                return;
            case 2:
                ((l1_2) this.backing).b();
                return;
            case 3:
                ((v1_2) this.backing).c();
                return;
            case 4:
                ((SortedArrayMap) this.backing).clearAll();
                return;
            default:
                // AbstractSet's clear removes entries through the iterator, so kind 0 relies on
                // MapIterator supporting remove.
                super.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object p0) {
        switch (kind) {
            case 1: {
                Map.Entry entry = (Map.Entry) p0;
                Object stored = ((i1_2) this.backing).get(entry.getKey());
                Object value = entry.getValue();
                // Matches when the stored value is the same reference or is equal to it; an entry
                // whose value is null counts as contained whenever the lookup returns null.
                return stored == value || stored != null && stored.equals(value);
            }
            case 2: {
                Map.Entry entry = (Map.Entry) p0;
                Object stored = ((l1_2) this.backing).c(entry.getKey());
                Object value = entry.getValue();
                return stored == value || stored != null && stored.equals(value);
            }
            case 3: {
                Map.Entry entry = (Map.Entry) p0;
                Object stored = ((v1_2) this.backing).h(entry.getKey());
                Object value = entry.getValue();
                return stored == value || stored != null && stored.equals(value);
            }
            case 4: {
                Map.Entry entry = (Map.Entry) p0;
                Object stored = ((SortedArrayMap) this.backing).lookup(entry.getKey());
                Object value = entry.getValue();
                return stored == value || stored != null && stored.equals(value);
            }
            default:
                // Kind 0 falls back to a linear scan over iterator(), comparing entries with
                // equals.
                return super.contains(p0);
        }
    }

    /**
     * Returns false without writing when an equal mapping already exists. Otherwise the key must
     * be Comparable, or the cast throws ClassCastException before anything is written.
     */
    public final boolean putEntry(Map.Entry entry) {
        switch (kind) {
            case 1:
                if (contains(entry)) {
                    return false;
                }
                ((i1_2) this.backing).h((Comparable) entry.getKey(), entry.getValue());
                return true;
            case 2:
                if (contains(entry)) {
                    return false;
                }
                ((l1_2) this.backing).d((Comparable) entry.getKey(), entry.getValue());
                return true;
            case 3:
                if (contains(entry)) {
                    return false;
                }
                ((v1_2) this.backing).n((Comparable) entry.getKey(), entry.getValue());
                return true;
            // Kind 4 and any kind without its own case, including 0, land here and write into
            // backing as a SortedArrayMap.
            default:
                if (contains(entry)) {
                    return false;
                }
                ((SortedArrayMap) this.backing).putValue((Comparable) entry.getKey(), entry.getValue());
                return true;
        }
    }

    public MapEntrySet(int kind, Map backing) {
        super();
        this.kind = kind;
        this.backing = backing;
    }

    @Override
    public Iterator iterator() {
        int kind = this.kind;
        Map map = this.backing;
        switch (kind) {
            case 0:
                // Only kind 0 uses MapIterator; every other kind shares h1_2, built over whichever
                // map type kind selects.
                return new MapIterator((MapStorage) map);
            case 1:
                return new h1_2((i1_2) map);
            case 2:
                return new h1_2((l1_2) map);
            case 3:
                return new h1_2((v1_2) map);
            default:
                return new h1_2((SortedArrayMap) map);
        }
    }

    @Override
    public final boolean remove(Object p0) {
        switch (kind) {
            case 1: {
                Map.Entry entry = (Map.Entry) p0;
                // A matching key with a different value is not removed: if key k maps to 2,
                // removing the entry k=3 returns false and leaves the map unchanged.
                if (!contains(entry)) {
                    return false;
                }
                ((i1_2) this.backing).remove(entry.getKey());
                return true;
            }
            case 2: {
                Map.Entry entry = (Map.Entry) p0;
                if (!contains(entry)) {
                    return false;
                }
                ((l1_2) this.backing).e(entry.getKey());
                return true;
            }
            case 3: {
                Map.Entry entry = (Map.Entry) p0;
                if (!contains(entry)) {
                    return false;
                }
                ((v1_2) this.backing).p(entry.getKey());
                return true;
            }
            case 4: {
                Map.Entry entry = (Map.Entry) p0;
                if (!contains(entry)) {
                    return false;
                }
                ((SortedArrayMap) this.backing).removeKey(entry.getKey());
                return true;
            }
            default:
                return super.remove(p0);
        }
    }

    @Override
    public final int size() {
        Map map = this.backing;
        switch (kind) {
            case 0:
                // Reads the MapStorage size field directly instead of calling a method.
                return ((MapStorage) map).size;
            case 1:
                return ((i1_2) map).size();
            case 2:
                return ((l1_2) map).h();
            case 3:
                return ((v1_2) map).r();
            default:
                return ((SortedArrayMap) map).entryCount();
        }
    }

    /**
     * Kind 2 has no typed constructor, so it can only be created through MapEntrySet(int, Map).
     */
    public MapEntrySet(i1_2 map) {
        this(1, map);
    }

    public MapEntrySet(v1_2 map) {
        this(3, map);
    }

    public MapEntrySet(SortedArrayMap map) {
        this(4, map);
    }
}
