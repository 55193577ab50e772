/*
 * Deprecated display helpers: German-style grouped numbers, minute labels, byte to megabyte to
 * gigabyte scaling with factor 1024, minutes to seconds, and playback times as clock strings.
 */
package de.jallalio.app.android.utils;

import android.content.Context;

import de.jallalio.common.utilities.FormatUtilsKt;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

@Deprecated
public class FormatUtils {
    private static final long BYTE_TO_MEGABYTE = 1024 * 1024;
    /**
     * Locale.GERMAN groups thousands with a dot, so 1234567 is formatted as "1.234.567".
     */
    private static final DecimalFormat FORMATTER_THOUSAND_SEPARATOR = (DecimalFormat) NumberFormat.getNumberInstance(Locale.GERMAN);
    /**
     * Used as megabytes per gigabyte: 2048.0 divided by it gives 2.0.
     */
    private static final long ONE_GIGABYTE = 1024;
    private static final int TIME_ONE_MINUTE = 60;

    public static String formatWithThousandSeparator(int number) {
        return FORMATTER_THOUSAND_SEPARATOR.format(number);
    }

    public static String formatMinutes(Context context, int minutes, int resId) {
        // Zero or negative minutes give an empty string rather than a "0" label.
        if (minutes > 0) {
            return minutes + " " + context.getString(resId);
        } else {
            return "";
        }
    }

    @Deprecated
    public static String formatWithOneDecimal(double metric) {
        return FormatUtilsKt.formatWithOneDecimal(metric);
    }

    public static double convertByteToMegabyte(long bytes) {
        // Dividing by a double keeps the fraction: 1572864 bytes give 1.5.
        return ((double) (bytes / (double) BYTE_TO_MEGABYTE));
    }

    public static double convertMegabyteToGigabyte(double megabyte) {
        return (megabyte / (double) ONE_GIGABYTE);
    }

    public static int convertMinutesToSeconds(int minutes) {
        return TIME_ONE_MINUTE * minutes;
    }

    /**
     * A playback time in milliseconds as "m:ss", or "h:mm:ss" from one hour on; e.g. 3725000 gives
     * "1:02:05".
     */
    public static String convertToNiceTime(int milliseconds) {
        // Negative input clamps to zero, and integer division drops leftover milliseconds, so 1999
        // ms shows as "0:01".
        int totalSeconds = Math.max(0, milliseconds) / 1000;
        int hours = totalSeconds / 3600;
        // The modulo keeps minutes below 60 once hours are shown; without hours, 3599000 ms gives
        // "59:59".
        int minutes = (totalSeconds / TIME_ONE_MINUTE) % TIME_ONE_MINUTE;
        int seconds = totalSeconds % TIME_ONE_MINUTE;
        if (hours > 0) {
            return String.format(Locale.GERMAN, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.GERMAN, "%d:%02d", minutes, seconds);
    }
}
