/*
 * Builds the single static descriptor once at class load, passing r2_2.c twice along with an empty
 * string.
 */
package app.values;

import com.google.protobuf.n2_2;
import com.google.protobuf.r2_2;

public abstract class ProtoDescriptors {
    public static final com.google.protobuf.a1_2 descriptor;

    static {
        n2_2 fileDescriptor = r2_2.c;
        descriptor = new com.google.protobuf.a1_2(fileDescriptor, fileDescriptor, "");
    }
}
