package tw.com.norsatix.norsatix.event

/**
 * EventBus event of the older screens; subscribers switch on eventType.
 */
class BusEvent(val eventType: EventType)
