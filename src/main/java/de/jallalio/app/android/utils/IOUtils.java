/*
 * Stream helpers: copyStream moves bytes from input to output in 5 KB chunks and returns the
 * count, readAsUtf8 uses it to decode a whole stream, and closeSilently closes a resource and
 * discards its IOException.
 */
package de.jallalio.app.android.utils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IOUtils {
    private static final int BUFFER_SIZE = 5 * 1024;

    public static int copyStream(InputStream is, OutputStream os) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int bytesRead, totalBytesRead = 0;

        // read returns -1 only at end of stream; a chunk can be shorter than the buffer, so only
        // bytesRead bytes are written.
        while ((bytesRead = is.read(buffer)) != -1) {
            os.write(buffer, 0, bytesRead);
            totalBytesRead += bytesRead;
        }
        os.flush();

        return totalBytesRead;
    }

    public static String readAsUtf8(InputStream is) throws IOException {
        // Unlike FileUtils.readFullyAsUTF8, line separators are kept; the input stream is left
        // open.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(is.available());
        IOUtils.copyStream(is, byteArrayOutputStream);
        return byteArrayOutputStream.toString("UTF-8");
    }

    public static void closeSilently(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // ignored
            }
        }
    }
}
