/*
 * Wraps a map of values. putAllSanitized copies entries from an input map and checks the type of
 * each value. It keeps null, boxed primitives, strings and arrays of these as they are. It turns
 * primitive arrays into boxed arrays and rejects any other type. valuesFor treats each stored
 * value as a nested map. For each stored key, it collects the nested values whose keys are in a
 * given collection.
 */
package app.viewmodel;

import androidx.work.Logger;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ValueMap {

    public final Map values;

    /**
     * Kinds 1 to 3 give a HashMap with no defined iteration order; any other kind, such as 0,
     * gives a LinkedHashMap that keeps insertion order.
     */
    public ValueMap(int kind) {
        switch (kind) {
            case 1:
                this.values = new HashMap();
                break;
            case 2:
                this.values = new HashMap();
                break;
            case 3:
                this.values = new HashMap();
                break;
            default:
                this.values = new LinkedHashMap();
                break;
        }
    }

    /**
     * The given map is stored as it is, not copied, so a change made through either reference
     * shows up in both.
     */
    public ValueMap(Map values) {
        this.values = values;
    }

    /**
     * Entries are put one at a time, so when a later entry has an invalid type, the earlier
     * entries are already stored at the moment the exception is thrown. A key that is already
     * present has its value replaced.
     */
    public final void putAllSanitized(HashMap inputData) {
        for (Map.Entry entry : (Set<Map.Entry>) inputData.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            Map map = this.values;
            if (value == null) {
                // A null value is stored as a null mapping for its key.
                value = null;
            } else {
                Class<?> cls = value.getClass();
                // The checks compare exact classes, so a type not listed here, such as Short, goes
                // through every array check below and is rejected.
                if (cls != Boolean.class && cls != Byte.class && cls != Integer.class && cls != Long.class && cls != Float.class && cls != Double.class && cls != String.class && cls != Boolean[].class && cls != Byte[].class && cls != Integer[].class && cls != Long[].class && cls != Float[].class && cls != Double[].class && cls != String[].class) {
                    // primitive arrays are stored boxed
                    if (cls == boolean[].class) {
                        boolean[] primitives = (boolean[]) value;
                        String tag = Logger.tagWithPrefix("Data");
                        // Each primitive array becomes a new boxed array of the same length. For
                        // example, an int array {1, 2} becomes an Integer array {1, 2}, and an
                        // empty array gives an empty boxed array.
                        Boolean[] boxed = new Boolean[primitives.length];
                        for (int i = 0; i < primitives.length; i++) {
                            boxed[i] = Boolean.valueOf(primitives[i]);
                        }
                        value = boxed;
                    } else if (cls == byte[].class) {
                        byte[] primitives = (byte[]) value;
                        String tag = Logger.tagWithPrefix("Data");
                        Byte[] boxed = new Byte[primitives.length];
                        for (int i = 0; i < primitives.length; i++) {
                            boxed[i] = Byte.valueOf(primitives[i]);
                        }
                        value = boxed;
                    } else if (cls == int[].class) {
                        int[] primitives = (int[]) value;
                        String tag = Logger.tagWithPrefix("Data");
                        Integer[] boxed = new Integer[primitives.length];
                        for (int i = 0; i < primitives.length; i++) {
                            boxed[i] = Integer.valueOf(primitives[i]);
                        }
                        value = boxed;
                    } else if (cls == long[].class) {
                        long[] primitives = (long[]) value;
                        String tag = Logger.tagWithPrefix("Data");
                        Long[] boxed = new Long[primitives.length];
                        for (int i = 0; i < primitives.length; i++) {
                            boxed[i] = Long.valueOf(primitives[i]);
                        }
                        value = boxed;
                    } else if (cls == float[].class) {
                        float[] primitives = (float[]) value;
                        String tag = Logger.tagWithPrefix("Data");
                        Float[] boxed = new Float[primitives.length];
                        for (int i = 0; i < primitives.length; i++) {
                            boxed[i] = Float.valueOf(primitives[i]);
                        }
                        value = boxed;
                    } else {
                        if (cls != double[].class) {
                            // Any value not matched above, such as a char array or a List, ends
                            // here, and the message gives the key and the class.
                            throw new IllegalArgumentException(String.format("Key %s has invalid type %s", key, cls));
                        }
                        double[] primitives = (double[]) value;
                        String tag = Logger.tagWithPrefix("Data");
                        Double[] boxed = new Double[primitives.length];
                        for (int i = 0; i < primitives.length; i++) {
                            boxed[i] = Double.valueOf(primitives[i]);
                        }
                        value = boxed;
                    }
                }
            }
            map.put(key, value);
        }
    }

    /**
     * Each stored value must be a map from keys to String values, or the casts throw
     * ClassCastException. The result has the same keys as the stored map. For example, if "a" is
     * stored with {"x": "1", "y": "2"} and the collection is ["x"], the result maps "a" to {"1"}.
     */
    public final HashMap valuesFor(Collection collection) {
        HashMap result = new HashMap();
        Map map = this.values;
        for (String key : (Set<String>) map.keySet()) {
            Set matchedValues;
            if (!map.containsKey(key)) {
                matchedValues = Collections.emptySet();
            } else {
                HashSet matched = new HashSet();
                // Matches go into a set, so a value reached through two matching nested keys is
                // added once.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) map.get(key)).entrySet()) {
                    if (collection.contains(entry.getKey())) {
                        matched.add((String) entry.getValue());
                    }
                }
                // Each set in the result is read-only and throws UnsupportedOperationException on
                // change, but the outer HashMap can still be changed.
                matchedValues = Collections.unmodifiableSet(matched);
            }
            result.put(key, matchedValues);
        }
        return result;
    }
}
