package de.jallalio.app.android.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;

import de.jallalio.app.android.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

@Deprecated
public class TimeDateUtils {

    /**
     * Long.MIN_VALUE is the sentinel for "no fixed time", so that exact value cannot itself be
     * fixed.
     */
    private static long sCurrentTime = Long.MIN_VALUE;
    /**
     * Formats in the default time zone that is current when the formatter is created.
     */
    private static SimpleDateFormat sDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN);

    /**
     * Forces getCurrentTime to return the given fixed time instead of the system clock time.
     * This is useful for unit tests or debugging.
     */
    public static void setFixedCurrentTime(long fixedTime) {
        sCurrentTime = fixedTime;
    }

    /**
     * Resets the fixed time to reflect the real time again.
     *
     * @see TimeDateUtils#setFixedCurrentTime(long)
     */
    public static void resetFixedCurrentTime() {
        sCurrentTime = Long.MIN_VALUE;
    }

    /**
     * @return the fixed current time or the actual system clock time in milliseconds
     */
    public static long getCurrentTime() {
        if (sCurrentTime == Long.MIN_VALUE) {
            return System.currentTimeMillis();
        }
        return sCurrentTime;
    }

    /**
     * Returns the time zone used for display, which is the default time zone of the device.
     */
    public static TimeZone getDisplayTimeZone() {
        return TimeZone.getDefault();
    }

    /**
     * Returns a human readable, intelligently computed past time formatted in the given android language.
     * The time is expected to be <= the current system time.
     * <p/>
     * The maximum human readable unit is years.
     *
     * @param context The activity/application context
     * @param date    The date to format
     * @return The formatted string or <code>null</code>, if the date is in the future of the system time or {@code 0}
     */
    public static String formatPastTimeHumanreadable(Context context, Date date) {
        return formatPastTimeHumanreadable(context, date, new Date(getCurrentTime()));
    }

    /**
     * Returns a human readable, intelligently computed past time formatted in the given android language.
     * The time is expected to be <= the current system time.
     * <p/>
     * The maximum human readable unit is years.
     *
     * @param context The activity/application context
     * @param date    The date to format
     * @param now     The user time on which the given past time {@code date} is based on.
     * @return The formatted string or <code>null</code>, if the date is in the future of given {@code now} date or {@code date.getTime()} is {@code 0} or less
     */
    public static String formatPastTimeHumanreadable(Context context, Date date, Date now) {
        // Future dates and dates at or before the epoch return null.
        if ((date.getTime() > now.getTime()) || (date.getTime() <= 0)) {
            return null;
        }

        Resources res = context.getResources();

        long diff = now.getTime() - date.getTime();
        // Bounds are inclusive: exactly 24 hours still counts as today.
        if (diff <= TimeUnit.DAYS.toMillis(1)) {
            // 1 day max: "Today"
            return res.getString(R.string.time_today);
        } else if (diff <= TimeUnit.DAYS.toMillis(30)) {
            // 30 days max: "n days ago"
            int numDays = roundToInt(diff, TimeUnit.DAYS.toMillis(1));
            return res.getQuantityString(R.plurals.time_n_days_ago, numDays, numDays);
        } else if (diff <= TimeUnit.DAYS.toMillis(365)) {
            // 365 days max: "n months ago"
            int numDays = roundToInt(diff, TimeUnit.DAYS.toMillis(30));
            return res.getQuantityString(R.plurals.time_n_months_ago, numDays, numDays);

        } else {
            // >365 days: "n year[s] ago"
            int numYears = roundToInt(diff, TimeUnit.DAYS.toMillis(365));
            return res.getQuantityString(R.plurals.time_n_years_ago, numYears, numYears);
        }
    }

    private static int roundToInt(long dividend, long divisor) {
        // Adding 0.5 before truncation rounds half up, which holds here because the dividend is
        // always positive.
        return (int) ((double) dividend / divisor + 0.5);
    }


    @Deprecated
    public static String formatHumanFriendlyShortDate(Context context, Date date, String prefix) {
        return formatHumanFriendlyShortDate(context, date.getTime(), prefix);
    }

    /**
     * Returns the Date as a human, apart from "today" and "tomorrow" all entries are going to be tagged with
     * the short date prefix (often "am", or if the language fails with empty string).
     *
     * @param context android context, is used for static android strings.
     * @param date    the date time in milliseconds.
     * @return a formatted date with an optional prefix.
     * @see #formatHumanFriendlyShortDate(Context, long, String)
     * @see #formatShortDate(Date)
     */
    @Deprecated
    public static String formatHumanFriendlyShortDate(Context context, long date) {
        return formatHumanFriendlyShortDate(context, date, "");
    }

    /**
     * Returns the Date as a human readable format, apart from "today" and "tomorrow" all entries are going to be tagged with
     * the short date prefix (often "am", or if the language fails with empty string).
     * The days are compared in the display time zone.
     * <p/>
     * Returns for example:
     * - "Today, {@code time}"
     * - "Yesterday"
     * - "Tomorrow, {@code time}"
     * - "Day after tomorrow, {@code time}"
     * - "dd.MM.yyyy"
     *
     * @param context android context, is used for static android strings.
     * @param date    the date time in milliseconds.
     * @return a formatted date with an optional prefix.
     * @see #formatTime(Context, long)
     * @see #formatShortDate(Date)
     * @see R#string#day_title_day_after_tomorrow
     * @see R#string#day_title_today
     * @see R#string#day_title_tomorrow
     * @see R#string#day_title_yesterday
     */
    @Deprecated
    public static String formatHumanFriendlyShortDate(Context context, long date, String prefix) {
        long now = TimeDateUtils.getCurrentTime();

        // perform required date conversions into timezones like Germany/CET
        TimeZone displayTimeZone = TimeDateUtils.getDisplayTimeZone();
        // Shifts to local wall-clock milliseconds so integer division by a day yields local day
        // numbers; the offset at each instant respects DST.
        long localDate = date + displayTimeZone.getOffset(date);
        long localNow = now + displayTimeZone.getOffset(now);

        // 86,400,000 ms per day; in UTC+1, 23:30 UTC becomes 00:30 local and falls on the next day
        // number.
        long dayNum = localDate / (24 * 60 * 60 * 1000);
        long nowDayNum = localNow / (24 * 60 * 60 * 1000);

        if (dayNum == nowDayNum) {
            // Today, tomorrow and the day after include the time; yesterday does not.
            return context.getString(R.string.day_title_today, formatTime(context, date));
        } else if (dayNum == nowDayNum - 1) {
            return context.getString(R.string.day_title_yesterday);
        } else if (dayNum == nowDayNum + 1) {
            return context.getString(R.string.day_title_tomorrow, formatTime(context, date));
        } else if (dayNum == nowDayNum + 2) {
            return context.getString(R.string.day_title_day_after_tomorrow, formatTime(context, date));
        } else {
            // The prefix is used only for days outside the named range.
            return prefix + formatShortDate(new Date(date));
        }
    }

    /**
     * Returns the given date as a short, yet still readable time format, according to the current language.
     *
     * @param context android context, is used for static android strings.
     * @param date    the date time in milliseconds.
     * @return the given date in the current language using a short onscreen implementation.
     * @see DateUtils#FORMAT_SHOW_TIME
     */
    public static String formatTime(Context context, long date) {
        // Formatted in the device locale by the platform.
        return DateUtils.formatDateTime(context, date, DateUtils.FORMAT_SHOW_TIME);
    }

    /**
     * Formats the date in the German form dd.MM.yyyy.
     */
    public static String formatShortDate(Date date) {
        return sDateFormat.format(date);
    }
}
