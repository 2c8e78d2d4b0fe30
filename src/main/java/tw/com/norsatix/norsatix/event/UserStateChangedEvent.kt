package tw.com.norsatix.norsatix.event

/**
 * Posted on the ChannelBus when the user's login state changes, so screens refresh what depends on it.
 */
class UserStateChangedEvent
