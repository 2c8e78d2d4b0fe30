package app.flow

/**
 * The test a take-while collector applies to each value: collection goes on while it answers true.
 */
fun interface FlowPredicate {
    suspend fun test(value: Any?): Boolean
}
