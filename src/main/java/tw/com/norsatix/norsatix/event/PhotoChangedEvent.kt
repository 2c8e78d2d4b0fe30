package tw.com.norsatix.norsatix.event

/**
 * Posted (sticky) when the photo attached to a reply has changed.
 */
class PhotoChangedEvent
