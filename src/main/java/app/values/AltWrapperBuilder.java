/*
 * Builder seeded with AltWrapper's default instance, adding no methods of its own.
 */
package app.values;

public final class AltWrapperBuilder
    extends
    com.google.protobuf.c0_2 {
    public AltWrapperBuilder() {
        super(AltWrapper.defaultInstance());
    }
}
