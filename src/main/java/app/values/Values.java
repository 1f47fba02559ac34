/*
 * Message holding an ordered list of Value items in values_, read through the getters and changed
 * by the static add, addAll and remove helpers. Each helper checks the list's a flag and, when it
 * is false, swaps values_ for f0_2.q's result before mutating. j answers the library's requests by
 * ordinal: a new message, a builder, field info, the shared default or a lazily built parser.
 */
package app.values;

import java.util.List;

public final class Values extends com.google.protobuf.f0_2
    implements ValuesOrBuilder {
    public static final int VALUES_FIELD_NUMBER = 1;

    private com.google.protobuf.l0 values_ =
        com.google.protobuf.p1_2.d;

    public static Values getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValuesBuilder newBuilder() {
        return (ValuesBuilder) DEFAULT_INSTANCE.i();
    }

    public final Value getValues(int index) {
        return (Value) values_.get(index);
    }

    public final int getValuesCount() {
        return values_.size();
    }

    @Override
    public final List getValuesList() {
        return values_;
    }

    @Override
    public final Object j(
        com.google.protobuf.e0_2 method) {
        // Cases follow the ordinals of the library's method enum.
        switch (method.ordinal()) {
        case 3: {
            return new Values();
        }
        case 4: {
            return new ValuesBuilder();
        }
        case 2: {
            // Field names paired with the element class of the repeated values_ list.
            java.lang.Object[] objects = new java.lang.Object[]{
                "values_",
                Value.class,
            };
            String info =
                "";
            return new com.google.protobuf.q1_2(
                DEFAULT_INSTANCE, info, objects);
        }
        case 5: {
            return DEFAULT_INSTANCE;
        }
        case 6: {
            com.google.protobuf.m1_2 parser =
                PARSER;
            // The volatile read skips the lock once a parser exists, and the recheck under the
            // lock keeps racing threads from storing two parsers.
            if (parser == null) {
                synchronized (Values.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser =
                            new com.google.protobuf.
                                d0_2(
                                DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        case 0: {
            return (byte) 1;
        }
        case 1: {
            return null;
        }
        }
        // Any ordinal not listed above lands here.
        throw new UnsupportedOperationException();
    }

    private static final Values DEFAULT_INSTANCE;

    static {
        // The default instance is registered with f0_2.t under Values.class once, when the class
        // initializes.
        Values defaultInstance = new Values();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.
            f0_2.
            t(Values.class, defaultInstance);
    }

    public static Values defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.m1_2 PARSER;

    public static void addValues(
        Values instance, Value value
    ) {
        // getClass() throws NullPointerException for a null instance or value before the list is
        // touched.
        instance.getClass();
        value.getClass();
        com.google.protobuf.l0 tmp = instance.values_;
        // When the a flag is false, values_ is replaced by f0_2.q's result first, so the add lands
        // on that replacement rather than the earlier list.
        if (!((com.google.protobuf.b_2) tmp).a) {
            instance.values_ = com.google.protobuf.f0_2.q(tmp);
        }
        // add a value
        instance.values_.add(value);
    }

    public static void addAllValues(
        Values instance, List values
    ) {
        com.google.protobuf.l0 tmp = instance.values_;
        if (!((com.google.protobuf.b_2) tmp).a) {
            instance.values_ = com.google.protobuf.f0_2.q(tmp);
        }
        // a_2.a receives the source values and the target list, which is swapped first exactly as
        // in addValues.
        com.google.protobuf.a_2.a(values, instance.values_);
    }

    public static void removeValues(
        Values instance, int index
    ) {
        com.google.protobuf.l0 tmp = instance.values_;
        if (!((com.google.protobuf.b_2) tmp).a) {
            instance.values_ = com.google.protobuf.f0_2.q(tmp);
        }
        // Removes by position, so later elements shift down one index.
        instance.values_.remove(index);
    }
}
