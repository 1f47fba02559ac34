/*
 * Builder over Map's default instance that adds entries to the held message's vals.
 */
package app.values;

public final class MapBuilder extends com.google.protobuf.c0_2 {
    public MapBuilder() {
        super(Map.defaultInstance());
    }

    public final void putVals(Value value, String key) {
        // Each getClass() throws NullPointerException on null, before i() or the put runs.
        key.getClass();
        value.getClass();
        i();
        Map.getMutableVals(
            (Map) this.b).put(key, value);
    }
}
