package tw.com.norsatix.norsatix.blog.category

import tw.com.norsatix.norsatix.blog.model.BlogTag

/**
 * Posted on the EventBus after the user followed or unfollowed a blog tag, with the tag in its new
 * state.
 */
data class CategoryEvent(val blogTag: BlogTag)
