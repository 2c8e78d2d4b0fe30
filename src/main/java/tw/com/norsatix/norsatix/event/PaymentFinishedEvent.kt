package tw.com.norsatix.norsatix.event

/**
 * Posted on the default EventBus when a payment has finished (or its checks gave up), so open web
 * pages reload.
 */
class PaymentFinishedEvent
