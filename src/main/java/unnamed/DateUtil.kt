/*
 * Formats epoch milliseconds as text in the default time zone, and offers month and day patterns
 * as constants.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    const val MONTH_FORMAT = "yyyy-MM"
    const val DAY_FORMAT = "yyyy-MM-dd"

    fun formatTime(time: Long, format: String): String = SimpleDateFormat(format, Locale.CHINA).format(Date(time))

    fun currentDay(): String = formatTime(System.currentTimeMillis(), DAY_FORMAT)
}
