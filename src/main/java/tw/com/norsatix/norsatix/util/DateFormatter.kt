package tw.com.norsatix.norsatix.util

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Posting times of the Q&A screens, given in seconds: "今天 HH:mm" for today, "昨天 HH:mm" for
 * yesterday, else the full date and time, as the question list shows them.
 */
object DateFormatter {

    @JvmStatic
    val defaultInstance: DateFormatter
        get() = this

    @JvmStatic
    fun format(createdAt: Long): String {
        val timeInMillis = createdAt * 1000
        val pattern = when {
            DateUtils.isToday(timeInMillis) -> "今天 HH:mm"
            DateUtils.isToday(DateUtils.DAY_IN_MILLIS + timeInMillis) -> "昨天 HH:mm"
            else -> "yyyy年MM月d日 HH:mm"
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timeInMillis))
    }
}
