/*
 * Static checks that throw IllegalStateException when a condition is false or a value is non-null,
 * and NullPointerException when a value is null. Messages are built with String.format.
 */
package de.jallalio.core.player.ui.impl.utils;

import java.util.Locale;

public final class Preconditions {

    private Preconditions() {
    }

    public static void checkTrue(boolean value, String errorMessage, Object... objects) {
        if(!value) {
            // Locale.ENGLISH makes formatting independent of the device locale: "%.1f" with 1.5
            // gives "1.5", never "1,5".
            throw new IllegalStateException(String.format(Locale.ENGLISH, errorMessage, objects));
        }
    }

    public static void checkNull(Object value) {
        checkNull(value, "thing must be null");
    }

    public static void checkNull(Object value, String errorMessage, Object... objects) {
        if(value != null) {
            throw new IllegalStateException(String.format(Locale.ENGLISH, errorMessage, objects));
        }
    }

    public static <T> T checkNotNull(T value) {
        return checkNotNull(value, "thing must not be null");
    }

    /**
     * Returns the value so a caller can check and assign in one expression.
     */
    public static <T> T checkNotNull(T value, String errorMessage, Object... objects) {
        if(value == null) {
            throw new NullPointerException(String.format(Locale.ENGLISH, errorMessage, objects));
        } else {
            return value;
        }
    }
}
