/*
 * Extends c0_2 like FieldReferenceBuilder, passing CompositeFilter's shared default instance to
 * it.
 */
package app.values;

public final class CompositeFilterParser extends com.google.protobuf.c0_2 {
    public CompositeFilterParser() {
        super(CompositeFilter.defaultInstance());
    }
}
