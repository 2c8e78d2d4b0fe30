package tw.com.norsatix.norsatix.event.user

/**
 * Posted on ChannelBus once the start-up update check is over, so the main tabs may show their
 * notification bubbles.
 */
class NeedCheckEvent
