/*
 * Binds the answers of a Q&A thread into a RecyclerView list. Each answer's liked flag and like
 * count live in adapter-level sparse maps keyed by answer id, so a tap can change them without new
 * data from outside. submitData fills those maps from incoming items before handing the list to
 * the diff base class, and convert reads them to draw counts and the like button, along with the
 * author line, the HTML content and an optional attached image. Each bound row gets a MainScope
 * stored in its item view's tag, which is cancelled on rebind and on recycle. Like taps go through
 * LikeClickListener, and the owner's edit and delete actions go through a bottom sheet to
 * QAAnswerActionListener.
 */
package tw.com.norsatix.norsatix.qa.adapter

import android.util.SparseBooleanArray
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.set
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.chad.library.adapter.base.BaseViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.data.qa.QAAnswer
import tw.com.norsatix.norsatix.dialogfragment.v2.ConfirmDialogFragment
import tw.com.norsatix.norsatix.event.qa.AnswerLikeChangeEvent
import tw.com.norsatix.norsatix.extension.fitImageSize
import tw.com.norsatix.norsatix.extension.getCompatColor
import tw.com.norsatix.norsatix.extension.gone
import tw.com.norsatix.norsatix.extension.inflate
import tw.com.norsatix.norsatix.extension.setHtmlText
import tw.com.norsatix.norsatix.extension.setOnUrlClickListener
import tw.com.norsatix.norsatix.extension.toUrl
import tw.com.norsatix.norsatix.extension.vibrate
import tw.com.norsatix.norsatix.extension.visible
import tw.com.norsatix.norsatix.extension.waitRippleAnimationFinish
import images.BitmapLoader
import tw.com.norsatix.norsatix.image.ImageLoader
import tw.com.norsatix.norsatix.util.ChannelBus
import tw.com.norsatix.norsatix.util.DateFormatter
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.view.NorsaTixBottomSheet
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffRecyclerAdapter
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult

class QAAnswerAdapter(
    private val activity: FragmentActivity,
    sourceRecyclerView: RecyclerView,
    private val onAnswerActionClickListener: QAAnswerActionListener
) : DiffRecyclerAdapter<QAAnswer, BaseViewHolder>(sourceRecyclerView, R.layout.qa_answer_item) {
    /**
     * Liked flag per answer id; ids never put read back as false, so an unknown answer draws as
     * not liked.
     */
    private val likedAnswers = SparseBooleanArray()
    /**
     * Like count per answer id; missing ids read back as 0. Both the like count text and the
     * "useful" text read from this map, not from the item.
     */
    private val usefulCounts = SparseIntArray()

    private fun cancelCoroutine(holder: BaseViewHolder) {
        // The as? cast gives null when the tag holds anything other than a scope, and then nothing
        // is cancelled.
        val coroutineScope = holder.itemView.tag as? CoroutineScope
        coroutineScope?.cancel()
    }

    /**
     * Every id in the new items is overwritten with the incoming values, replacing any local
     * toggle for that id. Entries for ids absent from the new list are kept.
     */
    override fun submitData(data: DiffResult<QAAnswer>) {
        data.items.forEach {
            likedAnswers.put(it.id, it.personalize?.isUserLike ?: false)
            usefulCounts.put(it.id, it.meta.likeCount)
        }
        super.submitData(data)
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Stops a pending image load so it cannot write into a view that is about to show another
        // answer.
        cancelCoroutine(holder)
    }

    override fun convert(holder: BaseViewHolder, item: QAAnswer) {
        // A holder can be rebound without being recycled, so the previous scope is cancelled
        // first; otherwise its image load could finish later and set the old bitmap on this row.
        cancelCoroutine(holder)
        // The scope is kept in the item view's tag so it can be cancelled when the view is recycled.
        val coroutineScope = lazy {
            // Being lazy, the scope is only created when the row has an image or the owner opens
            // the action sheet.
            MainScope().also { holder.itemView.tag = it }
        }

        // Reset on every bind so the row spans the full width and takes the height of its content.
        holder.itemView.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val avatarImage = holder.getView<ImageView>(R.id.avatarImage)
        ImageLoader.loadImage(item.author.avatarUrl, avatarImage, true)

        val authorNameAndTitleTextView = holder.getView<TextView>(R.id.authorText)
        authorNameAndTitleTextView.text = activity.getString(
            R.string.qa_author,
            item.author.nickname,
            item.author.title
        )

        val dateTextView = holder.getView<TextView>(R.id.dateText)
        dateTextView.text = DateFormatter.format(item.createdAt)

        val contentTextView = holder.getView<TextView>(R.id.contentText)
        contentTextView.setHtmlText(item.content)
        contentTextView.setOnUrlClickListener { _, _ -> false }

        val answerAttachImage = holder.getView<ImageView>(R.id.answerAttachImage)
        val answerImage = item.image
        // With no image the view is hidden, which also covers a bitmap left over from a previously
        // bound answer.
        if (answerImage == null) {
            answerAttachImage.gone()
        } else {
            answerAttachImage.visible()
            setAttachImage(answerAttachImage, answerImage.toUrl(), coroutineScope.value)
        }

        val usefulTextView = holder.getView<TextView>(R.id.usefulText)
        // Read from the map rather than item.meta, so a local like survives scrolling away and
        // back. For example, meta likeCount 3 plus one tap gives 4 in the map, and a rebind still
        // shows 4.
        val usefulCount = usefulCounts.get(item.id)
        if (usefulCount > 0) {
            usefulTextView.visible()
            usefulTextView.text = usefulTextView.context.getString(R.string.qa_discuss_detail_answer_useful, usefulCount)
        } else {
            usefulTextView.gone()
        }

        val actionButton = holder.getView<View>(R.id.actionButton)
        // Only the answer's owner sees the action button; a null personalize hides it.
        actionButton.visibility = if (item.personalize?.isOwner == true) View.VISIBLE else View.GONE
        actionButton.setOnClickListener {
            NorsaTixBottomSheet(activity).apply {
                setTitle(R.string.qa_discuss_detail_answer_action_sheet_owner_title)
                // Reading value here creates the row scope if it does not exist yet, so the
                // sheet's buttons are tied to this row's lifetime.
                setContentView(createOwnerActionSheet(this, item, coroutineScope.value))
                show()
            }
        }

        updateLikeCount(holder, item.id)

        val likeButton = holder.getView<ViewGroup>(R.id.likeButton)
        // Draws the same two states as updateLikeButton, reading the flag from likedAnswers.
        when {
            likedAnswers.get(item.id) -> {
                likeButton.setBackgroundResource(R.drawable.qa_following_button)
                holder.getView<ImageView>(R.id.likeImage).setImageResource(R.drawable.icon_like)
            }
            else -> {
                likeButton.setBackgroundResource(R.drawable.qa_follow_button)
                holder.getView<ImageView>(R.id.likeImage).setImageResource(R.drawable.icon_unlike)
            }
        }
        // A new listener is attached on each bind, capturing this holder and item, so a recycled
        // row never acts on an earlier answer.
        likeButton.setOnClickListener(LikeClickListener(likeButton, this, item, holder))
    }

    /**
     * Builds the owner's sheet content. Editing is reported to the listener and the sheet is
     * closed, both inside the row's scope. Deleting asks for confirmation first.
     */
    private fun createOwnerActionSheet(bottomSheet: NorsaTixBottomSheet, answer: QAAnswer, coroutineScope: CoroutineScope): View {
        val actionSheet = activity.inflate(R.layout.qa_discuss_detail_action_sheet_owner)

        val renewAnswerButton = actionSheet.findViewById<ConstraintLayout>(ViewIds.renewAnswerButton)
        renewAnswerButton.setOnClickListener {
            coroutineScope.waitRippleAnimationFinish {
                onAnswerActionClickListener.onAnswerSelected(answer)
                bottomSheet.dismiss()
            }
        }

        val deleteAnswerButton = actionSheet.findViewById<ConstraintLayout>(ViewIds.deleteAnswerButton)
        deleteAnswerButton.setOnClickListener {
            // The sheet is closed before the confirm dialog is shown, so the two are never open
            // together.
            bottomSheet.dismiss()

            val confirmDialog = ConfirmDialogFragment().apply {
                setTitle(R.string.qa_discuss_detail_delete_answer_title)
                setMessageText(R.string.qa_discuss_detail_delete_answer_message)
                setPositiveButton(R.string.button_confirm) {
                    // Only the id is reported; this adapter does not remove the item itself, so
                    // the list changes only through a later submitData.
                    onAnswerActionClickListener.onAnswerDeleted(answer.id)
                    dismiss()
                }
                setNegativeButton(R.string.button_cancel) {
                    dismiss()
                }
            }
            confirmDialog.showSafely(activity)
        }

        return actionSheet
    }

    /**
     * Decodes the bitmap on the IO dispatcher and returns to the main dispatcher of MainScope to
     * size and set the view. A null bitmap leaves the view untouched, and cancelling the scope
     * discards the result.
     */
    private fun setAttachImage(imageView: ImageView, url: String, coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                BitmapLoader.loadBitmap(url)
            }
            bitmap?.let {
                imageView.fitImageSize(it.width, it.height)
                imageView.setImageBitmap(it)
            }
        }
    }

    private fun updateLikeButton(holder: BaseViewHolder, isUserLike: Boolean) {
        if (isUserLike) {
            holder.getView<ViewGroup>(R.id.likeButton).setBackgroundResource(R.drawable.qa_following_button)
            holder.getView<ImageView>(R.id.likeImage).setImageResource(R.drawable.icon_like)
        } else {
            holder.getView<ViewGroup>(R.id.likeButton).setBackgroundResource(R.drawable.qa_follow_button)
            holder.getView<ImageView>(R.id.likeImage).setImageResource(R.drawable.icon_unlike)
        }
    }

    /**
     * When liked, the count is shown in white even if it is 0. When not liked, 0 hides the text
     * and any other value is shown in grey. For example, a count of 0 shows "0" right after a
     * like, then disappears after an unlike.
     */
    private fun updateLikeCount(holder: BaseViewHolder, answerId: Int) {
        val likeCountTextView = holder.getView<TextView>(R.id.likeCountText)
        val isAnswerLiked = likedAnswers.get(answerId)

        when {
            isAnswerLiked -> {
                likeCountTextView.visible()
                likeCountTextView.text = usefulCounts.get(answerId).toString()
                likeCountTextView.setTextColor(likeCountTextView.context.getCompatColor(R.color.white))
            }
            !isAnswerLiked -> {
                val likeCount = usefulCounts.get(answerId)
                if (likeCount == 0) {
                    likeCountTextView.gone()
                } else {
                    likeCountTextView.visible()
                    likeCountTextView.text = likeCount.toString()
                    likeCountTextView.setTextColor(likeCountTextView.context.getCompatColor(R.color.grey_929292))
                }
            }
        }
    }

    /**
     * The count must change before updateLikeCount reads it, so updateUsefulCount runs first.
     */
    private fun bindLikeState(holder: BaseViewHolder, answerId: Int, isLiked: Boolean) {
        updateUsefulCount(answerId, isLiked, holder)
        updateLikeCount(holder, answerId)
        updateLikeButton(holder, isLiked)
    }

    /**
     * Adds or removes one like and redraws the "useful" text. For example, 0 becomes 1 after a
     * like and the text appears; an unlike brings it back to 0 and hides it.
     */
    private fun updateUsefulCount(answerId: Int, isLiked: Boolean, holder: BaseViewHolder) {
        if (isLiked) {
            usefulCounts.set(answerId, usefulCounts.get(answerId) + 1)
        } else {
            usefulCounts.set(answerId, usefulCounts.get(answerId) - 1)
        }

        val usefulTextView = holder.getView<TextView>(R.id.usefulText)
        val usefulCount = usefulCounts.get(answerId)
        if (usefulCount > 0) {
            usefulTextView.text = usefulTextView.context.getString(R.string.qa_discuss_detail_answer_useful, usefulCount)
            usefulTextView.visible()
        } else {
            usefulTextView.gone()
        }
    }

    /**
     * Always on for this adapter.
     */
    fun isAutoLoadMoreEnabled(): Boolean = true

    /**
     * Holds the holder and answer from the bind it was created in, so its redraw targets that row.
     */
    private class LikeClickListener(
        private val likeButton: ViewGroup,
        private val answerAdapter: QAAnswerAdapter,
        private val answer: QAAnswer,
        private val holder: BaseViewHolder
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            val context = likeButton.context
            context.vibrate()

            // A logged-out user is sent to login, and no state, listener or bus event changes.
            if (NorsaTixUser.isLoggedOut) {
                Navigator.openLogin(answerAdapter.activity, LoginEntranceAction.DO_SOMETHING_ON_QA_PAGE)
            } else {
                // Toggles the stored flag; an answer missing from the map reads false, so the
                // first tap likes it.
                val isAnswerLiked = !answerAdapter.likedAnswers.get(answer.id)
                answerAdapter.likedAnswers.put(answer.id, isAnswerLiked)

                // The change is reported to both the listener and the ChannelBus before the row is
                // redrawn.
                answerAdapter.onAnswerActionClickListener.onLikeChanged(answer.id, isAnswerLiked)
                ChannelBus.post(AnswerLikeChangeEvent(answer, isAnswerLiked))

                // Called before the view changes so the transition animates the switch of the
                // button's background and icon.
                TransitionManager.beginDelayedTransition(likeButton)
                answerAdapter.updateLikeButton(holder, isAnswerLiked)
                answerAdapter.bindLikeState(holder, answer.id, isAnswerLiked)
            }
        }
    }

    /**
     * Receives the row actions: like toggles, edit selection from the owner sheet, and confirmed
     * deletes.
     */
    interface QAAnswerActionListener {
        fun onLikeChanged(answerId: Int, isLiked: Boolean)
        fun onAnswerSelected(answer: QAAnswer)
        fun onAnswerDeleted(answerId: Int)
    }
}
