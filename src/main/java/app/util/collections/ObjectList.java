/*
 * Keeps a growable array of objects with a separate count, so only the first size slots of
 * elements are live. add grows the array by half when it is full. equals, hashCode and toString
 * delegate to contentEquals, computeHash and formatElements, which all read only those live slots.
 */
package app.util.collections;

import df.EmptyArrays;

import gi.Function1;

import ib.CoroutineUtils;

import java.util.Arrays;

import nc.Checks;

import ni.IntRange;

public final class ObjectList {
    public Object[] elements;
    public int size;

    public ObjectList() {
        // The default capacity is 16 slots.
        this(16);
    }

    public ObjectList(int initialCapacity) {
        Object[] objArr;
        // A zero capacity shares EMPTY_OBJECTS instead of allocating, and the first add grows it
        // to length 1, since max(1, 0 * 3 / 2) is 1. A negative capacity throws
        // NegativeArraySizeException.
        if (initialCapacity == 0) {
            objArr = EmptyArrays.EMPTY_OBJECTS;
        } else {
            objArr = new Object[initialCapacity];
        }
        this.elements = objArr;
    }

    public final int indexOf(Object element) {
        int index = 0;
        // null is matched by identity because calling equals on it would throw; the result is the
        // first matching index, or -1 if none matches.
        if (element == null) {
            Object[] objArr = this.elements;
            int count = this.size;
            for (; index < count; index++) {
                if (objArr[index] == null) {
                    return index;
                }
            }
        } else {
            Object[] objArr = this.elements;
            int count = this.size;
            for (; index < count; index++) {
                if (element.equals(objArr[index])) {
                    return index;
                }
            }
        }
        return -1;
    }

    public final void add(Object element) {
        int newSize = this.size + 1;
        Object[] objArr = this.elements;
        if (objArr.length < newSize) {
            // Grows to the larger of the needed size and 1.5 times the length: a full 16-slot
            // array becomes 24 on the 17th add, and length 1 becomes 2 because 1 * 3 / 2 is 1.
            Object[] objArrCopyOf = Arrays.copyOf(objArr, Math.max(newSize, objArr.length * 3 / 2));
            this.elements = objArrCopyOf;
        }
        Object[] objArr2 = this.elements;
        int i = this.size;
        objArr2[i] = element;
        this.size = i + 1;
    }

    public final int computeHash() {
        Object[] objArr = this.elements;
        int count = this.size;
        int result = 0;
        for (int i = 0; i < count; i++) {
            Object obj = objArr[i];
            // Each hash is multiplied by 31 and summed, so element order does not change the
            // result: hashes 2 and 5 give 62 + 155 = 217 either way. The int sum wraps on
            // overflow.
            result += (obj != null ? obj.hashCode() : 0) * 31;
        }
        return result;
    }

    public final boolean contentEquals(Object other) {
        if (!(other instanceof ObjectList) || ((ObjectList) other).size != this.size) {
            return false;
        }
        Object[] objArr = this.elements;
        Object[] objArr2 = ((ObjectList) other).elements;
        // until(0, size) gives first 0 and last size - 1; for an empty list first exceeds last, so
        // two empty lists compare equal.
        IntRange indices = CoroutineUtils.until(0, this.size);
        int iFirst = indices.first;
        int iLast = indices.last;
        if (iFirst <= iLast) {
            // The loop stops at the first unequal pair and returns false; reaching iFirst == iLast
            // means every pair matched.
            for (; Checks.areEqual(objArr[iFirst], objArr2[iFirst]); iFirst++) {
                if (iFirst == iLast) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String formatElements() {
        int i = 0;
        Function1 transform = new ElementFormatter(this, 0);
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Object[] objArr = this.elements;
        int count = this.size;
        while (true) {
            if (i >= count) {
                // An empty list yields "[]".
                builder.append("]");
                break;
            }
            Object element = objArr[i];
            // only reachable with a truncation limit, which is never set here
            if (i == -1) {
                builder.append("...");
                break;
            }
            if (i != 0) {
                builder.append(", ");
            }
            // Each element passes through transform, its result is cast to CharSequence, and
            // entries are joined with a comma and space.
            builder.append((CharSequence) transform.invoke(element));
            i++;
        }
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        return contentEquals(other);
    }

    @Override
    public final int hashCode() {
        return computeHash();
    }

    @Override
    public final String toString() {
        return formatElements();
    }
}
