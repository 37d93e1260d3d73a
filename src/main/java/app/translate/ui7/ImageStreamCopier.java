/*
 * Moves bytes from an input stream to an output stream through a caller-sized buffer and returns
 * the total copied; readAllBytes runs that copy into a growable in-memory buffer and returns its
 * contents as one array.
 */
package app.translate.ui7;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public abstract class ImageStreamCopier {
    public static final long copyStream(final InputStream inputStream, final OutputStream outputStream, final int n) throws IOException {
        final byte[] array = new byte[n];
        long n2 = 0L;
        // The loop stops only when read reports end of stream with a negative count; a zero-byte
        // read just loops again.
        for (int n3 = inputStream.read(array); n3 >= 0; n3 = inputStream.read(array)) {
            outputStream.write(array, 0, n3);
            n2 += n3;
        }
        return n2;
    }

    public static final byte[] readAllBytes(final InputStream inputStream) throws IOException {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
        copyStream(inputStream, byteArrayOutputStream, 8192);
        final byte[] byteArray = byteArrayOutputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        return byteArray;
    }
}
