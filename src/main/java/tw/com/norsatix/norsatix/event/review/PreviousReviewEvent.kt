package tw.com.norsatix.norsatix.event.review

/**
 * Posted when a review page asks to go back one page; from the first page the pager closes.
 */
class PreviousReviewEvent
