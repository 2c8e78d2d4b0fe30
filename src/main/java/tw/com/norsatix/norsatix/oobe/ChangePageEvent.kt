package tw.com.norsatix.norsatix.oobe

/**
 * Posted on ChannelBus by an introduction page whose animation has ended; position is the page
 * that posts it.
 */
data class ChangePageEvent(val position: Int)
