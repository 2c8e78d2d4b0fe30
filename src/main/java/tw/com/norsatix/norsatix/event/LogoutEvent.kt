package tw.com.norsatix.norsatix.event

/**
 * Posted on the ChannelBus when a newer app version is known, so screens check their update
 * state again.
 */
class LogoutEvent
