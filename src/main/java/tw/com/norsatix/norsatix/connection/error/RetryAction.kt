package tw.com.norsatix.norsatix.connection.error

/**
 * What an error row runs when the user taps retry.
 */
fun interface RetryAction {
    fun retry()
}
