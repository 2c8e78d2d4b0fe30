package tw.com.norsatix.norsatix.event.mall

/**
 * Posted on the default EventBus when a web page links to the mall's all-products page.
 */
class OpenMallEvent
