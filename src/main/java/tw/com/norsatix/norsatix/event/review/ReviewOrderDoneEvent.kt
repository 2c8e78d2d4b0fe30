package tw.com.norsatix.norsatix.event.review

/**
 * Posted when the order review is finished; the review pager closes on it.
 */
class ReviewOrderDoneEvent
