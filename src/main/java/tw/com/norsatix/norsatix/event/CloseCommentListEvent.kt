package tw.com.norsatix.norsatix.event

/**
 * Posted when the comment list screen closes itself.
 */
class CloseCommentListEvent
