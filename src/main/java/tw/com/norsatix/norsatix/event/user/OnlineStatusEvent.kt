package tw.com.norsatix.norsatix.event.user

/**
 * Posted when the online-service chat has (true) or no longer has (false) an unread message.
 */
data class OnlineStatusEvent(val hasOnlineMsg: Boolean)
