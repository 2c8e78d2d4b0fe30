package tw.com.norsatix.norsatix.event

/**
 * Posted when a reply was deleted, so lists showing posts reload.
 */
class DataChangedEvent
