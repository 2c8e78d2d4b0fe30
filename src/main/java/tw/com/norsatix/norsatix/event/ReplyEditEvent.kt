package tw.com.norsatix.norsatix.event

import tw.com.norsatix.norsatix.data.post.Comment

/**
 * Posted when the user chooses to revise one of their replies.
 */
class ReplyEditEvent(val reply: Comment)
