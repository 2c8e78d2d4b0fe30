package tw.com.norsatix.norsatix.blog.community

/**
 * Posted on the EventBus after a content's like or comment count changed, so the lists showing it
 * follow.
 */
data class CommunityEvent(val provider: CommunityContract.Provider)
