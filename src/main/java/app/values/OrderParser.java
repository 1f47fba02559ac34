/*
 * Extends c0_2 like FieldReferenceBuilder, passing Order's shared default instance to it.
 */
package app.values;

public final class OrderParser extends com.google.protobuf.c0_2 {
    public OrderParser() {
        super(Order.defaultInstance());
    }
}
