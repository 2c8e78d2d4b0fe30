package tw.com.norsatix.norsatix.event.review

/**
 * Posted when a review page asks to move on to the next page of the review pager.
 */
class NextReviewEvent
