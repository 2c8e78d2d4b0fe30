package tw.com.norsatix.norsatix.extension

/** A number as an analytics property value: its decimal text (3 gives "3"). */
fun Int.toAnalyticsString(): String = toString()
