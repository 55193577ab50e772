/*
 * Close helper for cleanup paths. It catches IOException from close and logs it as a warning, so
 * callers in finally blocks need no try of their own.
 */
package de.jallalio.datalayer.util;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

public class IoUtil {

	private static final String LOG_TAG = "IoUtil";

	/**
	 * Closes the stream if there is one; a failure to close is only logged.
	 */
	public static void safeClose(Closeable closeable) {
		if (closeable == null) {
			return;
		}
		try {
			closeable.close();
		} catch (IOException e) {
			Log.w(LOG_TAG, "Failed to close " + closeable, e);
		}
	}
}
