/*
 * Static logging helpers around Android's Log, switched by the shouldDebug flag. When the flag is
 * false, the d, e, i, v and w methods drop their messages and debug logs an error. When the flag
 * is true, debug throws instead of logging. The generic overloads accept any object and use its
 * runtime class's simple name as the tag.
 */
package de.jallalio.app.android.utils;

import android.util.Log;

public class DebuggingUtils {

	/**
	 * Read on every call, so changing it at runtime takes effect at once; it also switches debug
	 * from logging to throwing.
	 */
	public static boolean shouldDebug = false;
	public static boolean sDebugRestAdapter = false;
	private final static String SENDER_DEBUG = DebuggingUtils.class
			.getSimpleName();

	public static void d(String message) {
		d(SENDER_DEBUG, message);
	}

	public static void d(String sender, String message) {

		if (shouldDebug) {
			// Concatenating with an empty string turns a null tag or message into the text "null"
			// instead of passing null to Log.
			Log.d("" + sender, message + "");
		}

	}

	public static <T> void d(T sender, String message) {

		// A null sender throws NullPointerException here, since the tag comes from
		// sender.getClass().
		d(sender.getClass().getSimpleName(), message);

	}
	public static void debug(String sender, String message,
                             RuntimeException throwable) {
		if (shouldDebug) {
			// The caller's own exception instance is rethrown, so its type and stack are kept.
			throw throwable;
		}
		Log.e("" + sender, message + "", throwable);

	}

	public static void debug(String sender, String message, Throwable throwable) {

		if (shouldDebug) {
			// Checked and other throwables are wrapped so they can be thrown without a throws
			// clause.
			throw new IllegalStateException(throwable);
		}
		Log.e("" + sender, message + "", throwable);

	}

	public static void e(String sender, String message) {
		if (shouldDebug) {
			Log.e("" + sender, message + "");
		}
	}

    public static void e(String sender, String message, Throwable throwable) {
		if (shouldDebug) {
			Log.e("" + sender, message + "", throwable);
		}
	}

	public static <T> void e(T sender, String message) {
		e(sender.getClass().getSimpleName(), message);
	}

	public static <T> void e(T senderType, String message, Throwable throwable) {
        e(senderType.getClass().getSimpleName(), message, throwable);
    }

    public static void i(String sender, String message) {
		if (shouldDebug) {
			Log.i("" + sender, message + "");
		}
	}

	public static <T> void i(T senderType, String message) {
		i(senderType.getClass().getSimpleName(), message);
	}

	public static <T> void switchFallthrough(T sender) {
		DebuggingUtils.e(sender, "Switch fallthrough");

	}

    public static void v(String sender, String message) {
		if (shouldDebug) {
			Log.v(sender, message);
		}
	}

	public static <T> void v(T senderType, String message) {
		v(senderType.getClass().getSimpleName(), message);
	}

    public static void w(String sender, String message) {
		if (shouldDebug) {
			Log.w("" + sender, message + "");
		}
	}

	public static <T> void w(T senderType, String message) {
		w(senderType.getClass().getSimpleName(), message);
	}

	public static <T> void debug(T senderType, String message, RuntimeException throwable) {
		debug(senderType.getClass().getSimpleName(), message, throwable);
	}

	public static <T> void debug(T senderType, String message, Throwable throwable) {
		debug(senderType.getClass().getSimpleName(), message, throwable);

	}
}
