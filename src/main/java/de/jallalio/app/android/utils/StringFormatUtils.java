/*
 * Formats byte counts with B, KB, MB, GB or TB by dividing by powers of 1024. It prints one
 * decimal using the default locale's decimal separator.
 */
package de.jallalio.app.android.utils;

import java.util.Locale;

/**
 * Byte counts as text for the download screens.
 */
public final class StringFormatUtils {

    private static final int UNIT = 1024;

    /**
     * Units above bytes, each 1024 times the one before.
     */
    public enum UnitPrefix {
        KILO("KB"), MEGA("MB"), GIGA("GB"), TERA("TB");

        private final String symbol;

        UnitPrefix(String symbol) {
            this.symbol = symbol;
        }
    }

    private StringFormatUtils() {
    }

    /**
     * In the largest unit that keeps the value at least 1, e.g. 1536 gives "1,5 KB".
     */
    public static String humanReadableByteCount(long bytes) {
        // Negative counts are also below UNIT and print as plain bytes.
        if (bytes < UNIT) {
            return bytes + " B";
        }
        // The base-1024 logarithm picks the unit: 1536 gives about 1.06, so exponent 1 and KILO.
        // Beyond TB the min keeps TERA, so 2^50 bytes prints 1024.0 TB.
        int exponent = (int) (Math.log(bytes) / Math.log(UNIT));
        UnitPrefix[] prefixes = UnitPrefix.values();
        return humanReadableByteCount(bytes, prefixes[Math.min(exponent, prefixes.length) - 1]);
    }

    /**
     * In the given unit, e.g. 536870912 in GIGA gives "0,5 GB".
     */
    public static String humanReadableByteCount(long bytes, UnitPrefix prefix) {
        double value = bytes / Math.pow(UNIT, prefix.ordinal() + 1);
        return String.format(Locale.getDefault(), "%.1f %s", value, prefix.symbol);
    }
}
