/*
 * Builds a label from the keyword alone, or, when a date is given, the keyword plus " | " and the
 * short date from TimeDateUtils.
 */
package de.jallalio.app.android.clean.utils;

import de.jallalio.app.android.utils.TimeDateUtils;

import java.util.Date;

public class FormatUtils {

    public static String nameWithDate(String keyword, Date date) {
        if (date == null) {
            return keyword;
        } else {
            String formattedDate = TimeDateUtils.formatShortDate(date);
            return keyword + " | " + formattedDate;
        }
    }
}
