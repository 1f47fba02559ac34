/*
 * Holds a single string field, fieldPath_, and keeps one shared default instance that is created
 * and registered when the class loads. New instances start with an empty path, and the path
 * changes only through the static setFieldPath. The j method answers each operation request by its
 * ordinal, returning new messages, builders, the default instance, or a parser that is built
 * lazily and cached in PARSER.
 */
package app.values;

public final class FieldReference extends com.google.protobuf.f0_2 {

    private static final FieldReference DEFAULT_INSTANCE;
    public static final int FIELD_PATH_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.m1_2 PARSER;
    /**
     * Starts as the empty string and never becomes null, because setFieldPath throws on a null
     * value before assigning it.
     */
    private String fieldPath_;

    static {
        FieldReference defaultInstance = new FieldReference();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration happens after DEFAULT_INSTANCE is assigned, so the registered object is the
        // same one that defaultInstance returns.
        com.google.protobuf.f0_2.t(FieldReference.class, defaultInstance);
    }

    public FieldReference() {
        fieldPath_ = "";
    }


    public static FieldReferenceBuilder newBuilder() {
        // The cast throws ClassCastException if i() returns anything other than a
        // FieldReferenceBuilder.
        return (FieldReferenceBuilder) DEFAULT_INSTANCE.i();
    }


    public static FieldReference defaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public static void setFieldPath(
            FieldReference instance, String value) {
        // Each getClass() call throws NullPointerException on null, so a null instance or a null
        // value fails before any field changes.
        instance.getClass();
        value.getClass();
        instance.fieldPath_ = value;
    }

    /**
     * Returns the same shared object as defaultInstance().
     */
    public static FieldReference emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override

    public final Object j(com.google.protobuf.e0_2 method) {
        // An ordinal outside 0 to 6 falls through to UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{
                        "fieldPath_"
                };
                return new com.google.protobuf.q1_2(
                        DEFAULT_INSTANCE, "", objects);
            case 3:
                return new FieldReference();
            case 4:
                return new FieldReferenceBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.m1_2 parser;
                parser = PARSER;
                // Because PARSER is volatile, later calls can skip the lock, and the second check
                // under the lock stops two concurrent first calls from each creating a parser.
                if (parser == null) {
                    synchronized (FieldReference.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.d0_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }


    public final String getFieldPath() {
        return fieldPath_;
    }
}
