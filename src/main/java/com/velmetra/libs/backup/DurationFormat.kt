package com.velmetra.libs.backup

import java.util.Locale

/**
 * Formats a duration in milliseconds as an `HH:MM` string.
 */
class FormatTimeUtils {
    companion object {
        fun formatHoursMinutes(milliseconds: Long): String {
            // Hours do not wrap at 24 and seconds are truncated, e.g. 90,061,000 ms gives "25:01".
            val hours = milliseconds / (60 * 60 * 1000)
            val minutes = (milliseconds % (60 * 60 * 1000)) / (60 * 1000)
            return String.format(Locale.US, "%02d:%02d", hours, minutes)
        }
    }
}
