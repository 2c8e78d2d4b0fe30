package tracking

import analytics2.AnalyticsTracker
import app.curation.TrackingData

/**
 * Analytics state of one curation page: the curation's tracking data (null until known, and then
 * no curation event is sent), the events already sent once, and whether tracking is paused.
 */
class CurationTrackingHandler {
    @JvmField
    val tracker: AnalyticsTracker = AnalyticsTracker.instance

    @JvmField
    var trackingData: TrackingData? = null

    val curationInfo: TrackingData?
        get() = trackingData

    @JvmField
    var isTrackingDisabled = false

    @JvmField
    val trackedEvents = LinkedHashMap<String, Boolean>()
}
