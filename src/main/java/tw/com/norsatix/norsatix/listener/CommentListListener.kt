package tw.com.norsatix.norsatix.listener

import tw.com.norsatix.norsatix.data.post.Comment

/**
 * Told by a reply cell when a reply leaves the list.
 */
interface CommentListListener {
    fun removeComment(comment: Comment)

    fun onCommentsChanged()
}
