package app.activityresult

/**
 * A payment result that a screen keeps until it can act on it (GroupbuyInfoTypeBActivity's
 * pendingEvent). Nothing in the app posts one yet, so it carries no data.
 */
class PaymentEvent
