package tw.com.norsatix.norsatix.data.time

/**
 * Unix timestamp counts in seconds
 * e.g. 1584345402 ; 1584345402664
 * */
fun unixTimeToTimeMillis(unixTime: Long): Long {
    // Seconds to milliseconds, e.g. 1584345402 becomes 1584345402000.
    return unixTime * 1000
}

@JvmName("unixTimeToTimeMillisOf")
fun Long.unixTimeToTimeMillis(): Long = unixTimeToTimeMillis(this)
