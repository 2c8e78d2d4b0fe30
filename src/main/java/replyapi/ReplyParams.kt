package replyapi

import java.io.File

/** One reply to send: its target, author and kind, the text and image, and whether it edits an earlier reply. */
data class ReplyParams(
    val targetId: Int,
    val userId: Int,
    val replyType: String,
    val content: String,
    val image: File,
    val isEdit: Boolean
)
