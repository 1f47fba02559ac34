/*
 * Extends c0_2 like FieldReferenceBuilder, passing UnaryFilter's shared default instance to it.
 */
package app.values;

public final class UnaryFilterParser extends com.google.protobuf.c0_2 {
    public UnaryFilterParser() {
        super(UnaryFilter.defaultInstance());
    }
}
