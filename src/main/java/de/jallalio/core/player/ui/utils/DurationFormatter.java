/*
 * Converts a millisecond count into a zero-padded clock string. Each instance reuses one Formatter
 * that writes into one StringBuffer, so one instance should be used from one thread at a time.
 */
package de.jallalio.core.player.ui.utils;

import java.util.Formatter;
import java.util.Locale;

public class DurationFormatter {
    public static final byte FORMAT_LONG = 0;
    public static final byte FORMAT_FLEX = 1;
    // length of "hh:mm:ss"
    public static final int HOURS_MINS_SECS_LENGTH = 8;
    private final byte format;
    private final Formatter formatter;
    private final StringBuffer stringBuffer;

    public DurationFormatter(byte format) {
        this.format = format;
        stringBuffer = new StringBuffer(HOURS_MINS_SECS_LENGTH);
        formatter = new Formatter(stringBuffer, Locale.getDefault());
    }

    public String format(long milliSec) {
        // Clearing the shared buffer first stops the new result from being appended to the
        // previous one.
        stringBuffer.setLength(0);
        // The sub-second remainder is dropped. For example, 3725999 ms becomes 3725 s, which is 1
        // h, 2 min and 5 s.
        int totalSeconds = (int) (milliSec / 1000L);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        // Hours are left out only in the flex format and only below one hour: 125000 ms gives
        // 02:05 in flex but 00:02:05 in long.
        if ((format == FORMAT_FLEX) && (hours == 0)) {
            formatter.format("%02d:%02d", minutes, seconds); //NON-NLS
        } else {
            formatter.format("%02d:%02d:%02d", hours, minutes, seconds); //NON-NLS
        }
        return stringBuffer.toString();
    }
}
