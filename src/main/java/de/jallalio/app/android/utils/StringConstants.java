package de.jallalio.app.android.utils;

/**
 * Some string constants, that are repeated often.
 */
public class StringConstants {
    /**
     * Literal text "null", the same as String.valueOf gives for a null object.
     */
    public static final String NULL = "null";
}
