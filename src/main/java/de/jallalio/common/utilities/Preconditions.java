package de.jallalio.common.utilities;

/**
 * Simple class for validation of arguments.
 **/
public final class Preconditions {
    private Preconditions() {
        // prevent initialization
    }

    /**
     * msg is a String.format template; a malformed template throws IllegalFormatException instead
     * of the intended exception.
     */
    private static String formatMessage(String msg, Object... args) {
        return String.format(msg, args);
    }

    /**
     * State validation, can be used to verify some condition.
     * 
     * @param condition
     *            validated condition
     */
    public static void checkState(boolean condition) {
        checkState(condition, "condition not met");
    }

    /**
     * State validation, can be used to verify some condition.
     * 
     * @param condition
     *            validated condition
     * @param msg
     *            {@link IllegalStateException} error message template
     * @param args
     *            {@link IllegalStateException} error message arguments
     */
    public static void checkState(boolean condition, String msg, Object... args) {
        // The message is formatted only on failure, so passing checks skip String.format entirely.
        if (!condition) {
            throw new IllegalStateException(formatMessage(msg, args));
        }
    }

    /**
     * Argument validation, can be used to verify a method argument.
     * 
     * @param condition
     *            validated condition
     * @param msg
     *            {@link IllegalArgumentException} error message template
     * @param args
     *            {@link IllegalArgumentException} error message arguments
     */
    public static void checkArgument(boolean condition, String msg, Object... args) {
        if (!condition) {
            throw new IllegalArgumentException(formatMessage(msg, args));
        }
    }

    /**
     * @deprecated use assert or throw meaningful exception 
     */
    @Deprecated
    public static <T> T checkNotNull(T value) {
        return checkNotNull(value, "condition not met");
    }

    /**
     * @deprecated use assert or throw meaningful exception
     */
    @Deprecated
    public static <T> T checkNotNull(T value, String msg, Object... args) {
        if (value == null) {
            throw new NullPointerException(formatMessage(msg, args));
        }
        // Returns the value so the check can be used inline in an assignment.
        return value;
    }

    /**
     * @deprecated use assert or throw meaningful exception
     */
    @Deprecated
    public static void checkNull(Object value) {
        if (value != null) {
            // The message embeds the value's toString(), not a name given by the caller.
            throw new IllegalStateException(String.format("%s is expected to be null", value));
        }
    }

    /**
     * @deprecated use assert or throw meaningful exception
     */
    @Deprecated
    public static void checkNull(Object value, String msg, Object... args) {
        if (value != null) {
            throw new IllegalStateException(formatMessage(msg, args));
        }
    }
}
