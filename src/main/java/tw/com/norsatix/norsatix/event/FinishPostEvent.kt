package tw.com.norsatix.norsatix.event

/**
 * Posted (sticky) to have the open post screens finish.
 */
class FinishPostEvent
