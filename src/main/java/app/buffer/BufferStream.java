package app.buffer;

import java.io.ByteArrayOutputStream;

/** {@link ByteArrayOutputStream} exposing its internal buffer through {@link #getBuffer()}. */
public final class BufferStream extends ByteArrayOutputStream {

    public BufferStream() {
        super(8193);
    }

    public final byte[] getBuffer() {
        byte[] buffer = this.buf;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(buffer, "buf");
        return buffer;
    }
}
