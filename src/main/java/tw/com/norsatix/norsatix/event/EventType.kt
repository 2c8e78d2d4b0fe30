package tw.com.norsatix.norsatix.event

/**
 * What a BusEvent on the EventBus reports: a login, the answer of the adult-content bridge dialog
 * (CONFIRM, CANCEL), or anything else.
 */
enum class EventType {
    Login, Other, CONFIRM, CANCEL
}
