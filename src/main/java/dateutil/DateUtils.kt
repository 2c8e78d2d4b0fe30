package dateutil

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

/**
 * Date checks for the server's "yyyy-MM-dd HH:mm:ss" date texts.
 */
object DateUtils {
    private val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.TAIWAN)

    /**
     * True when the text is a full "yyyy-MM-dd HH:mm:ss" date and time, so that parsing it with
     * that pattern does not throw.
     */
    @JvmStatic
    fun isValidDate(date: String): Boolean =
        try {
            LocalDateTime.parse(date, dateTimeFormatter)
            true
        } catch (e: DateTimeParseException) {
            false
        }
}
