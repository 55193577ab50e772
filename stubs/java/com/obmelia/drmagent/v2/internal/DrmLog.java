// Stand-in for the DRM agent SDK's internal logging, HTTP and byte helpers and its global switches.
package com.obmelia.drmagent.v2.internal;

import android.util.Log;

import com.obmelia.drmagent.v2.HTTPConnectionHelper;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

import java.io.Closeable;
import java.io.IOException;

public final class DrmLog {

    /** Quality-of-service switches of the agent. */
    public static final class QOSSettings {
        private volatile boolean mEnabled;

        public boolean isQOSEnabled() {
            return mEnabled;
        }

        public void setQOSEnabled(boolean enabled) {
            mEnabled = enabled;
        }
    }

    /** The app's hook on the agent's HTTP requests, or null. */
    public static HTTPConnectionHelper connectionHelper;

    /** When set, nothing is fetched from the network. */
    public static volatile boolean offlineMode;

    /** When set, data is handed on without decryption (cleartext test content). */
    public static volatile boolean decryptionDisabled;

    public static final QOSSettings qosSettings = new QOSSettings();

    private DrmLog() {
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? String.valueOf(message) : String.format(message, args);
    }

    public static void debug(String tag, String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public static void info(String tag, String message, Object... args) {
        Log.i(tag, format(message, args));
    }

    public static void warn(String tag, String message, Object... args) {
        Log.w(tag, format(message, args));
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, String.valueOf(message), t);
    }

    public static void error(String tag, String message, Object... args) {
        Log.e(tag, format(message, args));
    }

    public static void log(String tag, String message, Object... args) {
        Log.v(tag, format(message, args));
    }

    public static void logInfo(String tag, String message, Object... args) {
        info(tag, message, args);
    }

    public static void logError(String tag, String message, Object... args) {
        error(tag, message, args);
    }

    public static void logException(String tag, String message, Throwable t) {
        error(tag, message, t);
    }

    public static void logRequest(HttpRequestBase request) {
        Log.v("DrmHttp", request.getRequestLine().toString());
    }

    public static void logResponse(HttpResponse response) {
        Log.v("DrmHttp", response.getStatusLine().toString());
    }

    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            throw new IllegalArgumentException(name + " must not be null");
        }
    }

    public static void assertNotNull(String name, Object value) {
        checkNotNull(name, value);
    }

    /** Releases a finished request: its response body and the stream read from it. */
    public static void cleanup(HttpRequestBase request, HttpResponse response, Closeable stream) {
        try {
            if (stream != null) {
                stream.close();
            }
            if (response != null && response.getEntity() != null) {
                EntityUtils.consume(response.getEntity());
            }
        } catch (IOException e) {
            Log.w("DrmHttp", "Cleanup failed: " + e.getMessage());
        }
        if (request != null) {
            request.releaseConnection();
        }
    }

    /** The agent's HTTP client; certificates are only trusted as the platform trusts them. */
    public static HttpClient createHttpClient(boolean trustAllSSLCertificates) {
        return HttpClients.createDefault();
    }

    /** Reads bytes as a big-endian number. */
    public static long toLong(byte[] bytes) {
        long value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    /** Writes the low length bytes of value, big-endian. */
    public static byte[] toByteArray(long value, int length) {
        byte[] bytes = new byte[length];
        for (int i = length - 1; i >= 0; i--) {
            bytes[i] = (byte) value;
            value >>>= 8;
        }
        return bytes;
    }

    public static void reverseBytes(byte[] bytes) {
        for (int i = 0, j = bytes.length - 1; i < j; i++, j--) {
            byte b = bytes[i];
            bytes[i] = bytes[j];
            bytes[j] = b;
        }
    }
}
