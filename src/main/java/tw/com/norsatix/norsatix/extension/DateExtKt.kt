@file:JvmName("DateExtKt")

package tw.com.norsatix.norsatix.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Parses this text with the given SimpleDateFormat pattern; throws ParseException when it does not match. */
fun String.parseDate(pattern: String): Date = SimpleDateFormat(pattern, Locale.TRADITIONAL_CHINESE).parse(this)!!

/** Formats this date with the given SimpleDateFormat pattern. */
fun Date.formatDate(pattern: String): String = SimpleDateFormat(pattern, Locale.TRADITIONAL_CHINESE).format(this)
