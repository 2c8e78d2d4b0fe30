package tw.com.norsatix.norsatix.event.user

/**
 * Posted on ChannelBus when the shopping tab has loaded its content for the first time.
 */
class ShoppingLoadedEvent
