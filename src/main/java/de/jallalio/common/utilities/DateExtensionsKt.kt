/*
 * Turns a Date into a label relative to the current local day, or into a short dd.MM.yyyy date for
 * any other day.
 */
package de.jallalio.common.utilities

import android.content.Context

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val MS_IN_DAY = 86_400_000L

fun Date.toHumanReadable(context: Context): String {

    val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN)
    val timeFormat = SimpleDateFormat("HH:mm", Locale.GERMAN)

    fun Long.toTimeString() = timeFormat.format(this)
    val currentTimeZone = TimeZone.getDefault()
    // Adds the default time zone offset before dividing by MS_IN_DAY, so the day numbers count
    // local calendar days, not UTC days. For example, 23:30 UTC on day N in a UTC+2 zone gives day
    // N+1.
    val offSetTime = time + currentTimeZone.getOffset(time)
    val todayMillis = System.currentTimeMillis()
    val todayOffset = todayMillis + currentTimeZone.getOffset(todayMillis)
    val offsetDays = offSetTime / MS_IN_DAY
    val todayDays = todayOffset / MS_IN_DAY

    return when (offsetDays) {
        todayDays -> context.getString(R.string.day_title_today, time.toTimeString())
        // Unlike the other relative labels, the yesterday label is given no time argument.
        todayDays - 1 -> context.getString(R.string.day_title_yesterday)
        todayDays + 1 -> context.getString(R.string.day_title_tomorrow, time.toTimeString())
        todayDays + 2 -> context.getString(R.string.day_title_day_after_tomorrow, time.toTimeString())
        else -> {
            val dateString = dateFormat.format(Date(time))
            context.getString(R.string.date_short_string, dateString)
        }
    }

}
