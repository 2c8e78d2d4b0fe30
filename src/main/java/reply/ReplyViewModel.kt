package reply

import app.fetch.BaseViewModel
import tw.com.norsatix.norsatix.data.user.UserInfo

/**
 * The reply box of one item: what is replied to ([targetId] of kind [replyType]), the signed-in
 * user, and whether an existing reply is being edited. CoroutineTask kind 20 sends the text and
 * image with these through ReplyUseCase.
 */
class ReplyViewModel(
    @JvmField val targetId: Int,
    @JvmField val replyType: String,
    private val user: UserInfo
) : BaseViewModel() {
    @JvmField var isEditMode: Boolean = false
    @JvmField var editingReply: Any? = null

    fun currentUser(): UserInfo = user
}
