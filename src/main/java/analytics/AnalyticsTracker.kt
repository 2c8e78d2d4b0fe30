package analytics

/**
 * Sends one named event with its properties to the Amplitude tracker registered through
 * analytics2.AnalyticsTracker.addTarget; before one is registered the event is dropped.
 */
class AnalyticsTracker private constructor() {

    fun track(event: String, properties: Map<String, Any?>) {
        analytics2.AnalyticsTracker.amplitudeTarget?.trackEvent(event, properties)
    }

    companion object {
        @JvmField
        val instance = AnalyticsTracker()
    }
}
