package de.jallalio.app.android.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import timber.log.Timber;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.domain.model.PagedCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.functions.Func1;

public class Utils {

    private static final String ELLIPSIS = "...";
    /**
     * Bound to the main looper, so everything posted here runs on the UI thread whatever the
     * calling thread.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private Utils() { //Prevent instantiation

    }

    /**
     * Converts Integers of 1 or 0 into boolean true of false
     *
     * @param i the integer
     * @return true, if i is equal to the constant value 1, false otherwise.
     */
    public static boolean asBoolean(int i) {
        return asBoolean(Integer.valueOf(i));
    }

    public static boolean asBoolean(Integer i) {
        // Null and any value other than 1 give false, so 2 is false.
        return (i != null) && (i == 1);
    }

    /**
     * Parses the given string as an int and returns the value.
     * If parsing fails, returns -1
     *
     * @return The int value or -1
     */
    public static int getInt(String string) {
        try {
            return Integer.parseInt(string);
        } catch (NumberFormatException e) {
            // -1 can also be a real parsed value, so it cannot be told apart from a failure; null
            // input also ends up here.
            return -1;
        }
    }

    /**
     * checks a version string if version is older than another <br>
     * you should always call with the same version notations <br>
     * 1.0.3, 1.0.3.4, 1.1.0 are OK <br>
     * 1.0 , 1.2, 1.1.4.5 is not OK <br>
     *
     * @return true, if {@code supposedOldText} indicates a smaller version than {@code supposedNewText}
     */
    public static boolean isVersionOlderThan(String supposedOldText, String supposedNewText) {
        // Only as reliable as compareVersion for the given notations.
        return Utils.compareVersion(supposedOldText, supposedNewText) < 0;
    }


    /**
     * can be used to compare a string with versionstring ("a.b.c...z") <br>
     * you should always call with the same version notations <br>
     * 1.0.3, 1.0.3.4, 1.1.0 are OK <br>
     * 1.0 and 1.2 are OK,<br>
     * 1.1.4.5 and 1.1.5 is NOT ok. <br>
     *
     * @param aSupposedOld the one version string to be compared
     * @param aSupposedNew the another version string to be compared
     * @return 0 if equal, smaller 0 if old is older and greater 0 if old is newer than new
     */
    public static int compareVersion(String aSupposedOld, String aSupposedNew) {
        String[] supposedOlds = aSupposedOld.split("\\.");
        String[] supposedNewers = aSupposedNew.split("\\.");
        int loop = 0;
        int diff;
        // Compares numeric parts pairwise; the first differing part decides.
        while (supposedOlds.length > loop && supposedNewers.length > loop) {
            // The result is the numeric difference, not -1/0/1: "1.2.0" against "1.10.0" gives -8.
            // Non-numeric parts count as -1.
            diff = getInt(supposedOlds[loop]) - getInt(supposedNewers[loop]);
            loop++;
            if (diff != 0) {
                return diff;
            }
        }
        // With equal common parts the longer string counts as newer: "1.0" against "1.0.0" gives
        // -1.
        diff = supposedOlds.length - supposedNewers.length;
        return diff;
    }

    /**
     * Get current version number
     */
    public static String getVersion() {
        // Grab package name for later
        String packageName = JallalioApplication.getApp().getPackageName();

        PackageInfo pi = null;
        try {
            PackageManager pm = JallalioApplication.getApp().getPackageManager();
            pi = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.tag("Utils").e(e, "could not query my own package name?!");
        }

        if (pi != null) {
            // Keeps the text before any "(": "1.2.3 (456)" becomes "1.2.3".
            String[] versionValues = pi.versionName.split("\\(");
            // A versionName made only of "(" characters splits into an empty array.
            if (0 < versionValues.length) {
                return versionValues[0].trim();
            }
        }

        // Returned when the package info cannot be read.
        return "";
    }

    /**
     * Compares two values <code>av0</code> and <code>av1</code> taking into account being <code>null</code> at all levels.
     * @param av0 Left operand
     * @param av1 Right operand
     * @param <T> Type of the operands
     * @return Value of the left hand operand equals the right hand operand.
     */
    public static <T> boolean equalsRespectingNull(T av0, T av1) {
        // Two nulls are equal; one null against a value is not.
        if (av0 == null && av1 == null) return true;
        return av0 != null && av1 != null && av0.equals(av1);
    }

    public static int getSize(Collection<?> collection) {
        // A null collection counts as size 0.
        return collection != null ? collection.size() : 0;
    }

    public static int getSize(Map<?, ?> map) {
        return map != null ? map.size() : 0;
    }

    public static int getSize(SparseArray<?> array) {
        return array != null ? array.size() : 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return getSize(collection) == 0;
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return getSize(map) == 0;
    }

    public static boolean isEmpty(SparseArray<?> array) {
        return getSize(array) == 0;
    }

    /**
     * Invoke this directly to replace null values with NULL strings
     */
    public static String toStringNullSafe(final Object object) {
        return object == null ? StringConstants.NULL : object.toString();
    }

    /**
     * Convenience method that internally calls {@link #toInt(String, int)} with {@code default = 0}
     */
    public static int toInt(String longString) {
        return toInt(longString, 0);
    }

    /**
     * Converts a string to an int, catching any exceptions and returns the default value if any parsing problems occur.
     *
     * @param longString   String to convert to int.
     * @param defaultValue Default value to return, if any parsing errors occur.
     * @return {@code defaultValue} if the string can't be parsed, else the parsed int is returned.
     */
    public static int toInt(String longString, int defaultValue) {
        int intValue;
        try {
            // Any parse failure, including null input, yields the default.
            intValue = Integer.parseInt(longString);
        } catch (NumberFormatException e) {
            intValue = defaultValue;
        }
        return intValue;
    }

    public static void postOnUIThread(Runnable r) {
        // Always queued, even when already on the UI thread.
        sHandler.post(r);
    }

    /**
     * run something on ui thread
     */
    public static void runOnUIThread(Runnable r) {
        // Runs synchronously when already on the main thread, otherwise queues it.
        if ((Looper.myLooper() == Looper.getMainLooper())) {
            r.run();
        } else {
            sHandler.post(r);
        }
    }

    /**
     * run delayed on ui thread
     */
    public static void postDelayedOnUIThread(Runnable r, long delayMillis) {
        sHandler.postDelayed(r, delayMillis);
    }

    /**
     * cancel a delayed run on the ui thread
     */
    public static void removeHandlerCallbacks(Runnable r) {
        // Removes only pending posts of this same Runnable instance made through sHandler.
        sHandler.removeCallbacks(r);
    }

    /**
     * maps all elements of a list of the first type to the second type using a map function.
     */
    public static <FROM, TO> List<TO> map(List<FROM> from, Func1<FROM, TO> toFunction) {
        if (from == null || from.isEmpty()) {
            // Null or empty input yields an immutable empty list; otherwise order and size are
            // preserved.
            return Collections.emptyList();
        }
        List<TO> result = new ArrayList<>(from.size());
        for (FROM element : from) {
            result.add(toFunction.call(element));
        }
        return result;
    }

    public static boolean isEmpty(PagedCollection<?> pagedCollection) {
        // A null paged collection counts as empty.
        return pagedCollection == null || isEmpty(pagedCollection.getItems());
    }

    /**
     * Reduces the provided character sequence to maxLength and inserts an ellipsis when the length exceeds maxLength.
     *
     * @param sequence The character sequence to truncate and ellipsize
     * @param maxLength The maximum length of the result
     */
    public static String truncateAndEllipsize(final CharSequence sequence, final int maxLength) {
        return truncate(sequence, maxLength, true);
    }

    /**
     * Truncates the provided character sequence to maxLength. If ellipsize is true, an ellipsis will be inserted if
     * the input exceeding maxLength.
     *
     * @param sequence The character sequence to truncate and optionally ellipsize
     * @param maxLength The maximum length of the result
     * @param ellipsize Indicates whether an ellipsis should be inserted if the input exceeded maxLength
     */
    public static String truncate(final CharSequence sequence, final int maxLength, final boolean ellipsize) {
        // Null in, null out, before maxLength is checked.
        if (sequence == null) {
            return null;
        }

        // A maxLength of 0 is accepted.
        if (maxLength < 0) {
            throw new IllegalArgumentException("maxLength must be positive");
        }

        // Input that already fits is returned unchanged, with no ellipsis.
        if (sequence.length() <= maxLength) {
            return sequence.toString();
        }

        int matchLength = ellipsize ? ELLIPSIS.length() : 0;
        // With ellipsize, maxLength must be at least 3; this is checked only when truncation is
        // needed.
        if (maxLength < matchLength) {
            throw new IllegalArgumentException("maxLength cannot be below " + matchLength);
        }

        final StringBuilder sb = new StringBuilder(maxLength);

        // "Hello world" with maxLength 8 keeps 5 characters and gives "Hello...", which is exactly
        // 8 long.
        sb.append(sequence.subSequence(0, maxLength - matchLength));
        if (ellipsize) {
            sb.append(ELLIPSIS);
        }
        return sb.toString();
    }

    /**
     * A view id that no other generated id and no id from the resources has.
     */
    public static int generateViewId() {
        return android.view.View.generateViewId();
    }
}
