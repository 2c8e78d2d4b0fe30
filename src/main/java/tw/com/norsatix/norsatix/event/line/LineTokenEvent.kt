package tw.com.norsatix.norsatix.event.line

/**
 * Posted on the ChannelBus when a web page link carries a cdp_unit_id; token is that id, which
 * MainViewModel records or reports.
 */
data class LineTokenEvent(val token: String)
