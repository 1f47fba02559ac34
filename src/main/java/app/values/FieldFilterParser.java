/*
 * Extends c0_2 like FieldReferenceBuilder, passing FieldFilter's shared default instance to it.
 */
package app.values;

public final class FieldFilterParser extends com.google.protobuf.c0_2 {
    public FieldFilterParser() {
        super(FieldFilter.defaultInstance());
    }
}
