/*
 * Formats a Double as text with exactly one decimal digit, using a comma as the separator.
 */
@file:JvmName("FormatUtilsKt")

package de.jallalio.common.utilities

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

private val FORMATTER_ONE_DECIMAL = DecimalFormat("#0.0", DecimalFormatSymbols(Locale.GERMAN))

/**
 * Rounds half up on the scaled value, so 1.26 becomes 12.6, then 13, then 1.3, and is shown as
 * "1,3".
 */
fun Double.formatWithOneDecimal(): String = FORMATTER_ONE_DECIMAL.format(Math.round(this * 10) / 10.0)
