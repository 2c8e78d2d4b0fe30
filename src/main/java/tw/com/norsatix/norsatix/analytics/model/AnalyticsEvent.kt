package tw.com.norsatix.norsatix.analytics.model

/**
 * An event that the web pages ask the app to send: its name, the platforms to send it to (such as
 * "Amplitude") and its properties.
 */
data class AnalyticsEvent(
    val eventName: String,
    val platforms: List<String>,
    val properties: Map<String, Any>
)
