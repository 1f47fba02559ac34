/*
 * Builder seeded with Wrapper's default instance, adding no methods of its own.
 */
package app.values;

public final class WrapperBuilder
    extends
    com.google.protobuf.c0_2 {
    public WrapperBuilder() {
        super(Wrapper.defaultInstance());
    }
}
