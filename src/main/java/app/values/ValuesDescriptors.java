/*
 * Holds valuesExtension, built from r2_2.c, r2_2.MESSAGE and Value's default instance.
 */
package app.values;

import com.google.protobuf.r2_2;

public abstract class ValuesDescriptors {
    public static final com.google.protobuf.a1_2 valuesExtension =
        new com.google.protobuf.a1_2(
            r2_2.c, r2_2.MESSAGE,
            Value.getDefaultInstance());
}
