/*
 * Extends c0_2 and passes FieldReference's shared default instance to it;
 * FieldReference.newBuilder returns this type.
 */
package app.values;

public final class FieldReferenceBuilder extends com.google.protobuf.c0_2 {
    public FieldReferenceBuilder() {
        super(FieldReference.defaultInstance());
    }
}
