package tw.com.norsatix.norsatix.event.user

import tw.com.norsatix.norsatix.data.browsinghistory.BrowsingHistory

/**
 * Posted on ChannelBus after a record was saved to the browsing history.
 */
class BrowsingHistoryAddedEvent(val history: BrowsingHistory)
