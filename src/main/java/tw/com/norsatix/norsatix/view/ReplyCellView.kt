/*
 * Each bind call fills the reply row from one Comment, finding every child view by id instead of
 * keeping references to them. The owner's action buttons show only when the signed-in user's id
 * equals the reply's owner id. Edit and delete leave the row by two different routes: edit as an
 * event, delete through the caller's callback.
 */
package tw.com.norsatix.norsatix.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import de.greenrobot.event.EventBus
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.data.post.Comment
import tw.com.norsatix.norsatix.event.ReplyEditEvent
import tw.com.norsatix.norsatix.image.ImageLoader
import tw.com.norsatix.norsatix.listener.CommentListListener

/**
 * One row of cell_reply: the reply's owner, date, text and photo. The owner of a reply also gets
 * the revise button (posts a ReplyEditEvent) and the delete button (hands the reply to onDelete).
 */
class ReplyCellView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Each call sets the photo's visibility, the owner actions' visibility and both click
     * listeners again, so a reused row keeps nothing from the reply it showed before.
     */
    fun bind(reply: Comment, questionId: String, listener: CommentListListener, onDelete: (Comment) -> Unit) {
        ImageLoader.load(context, reply.comment_owner_protrait_url, findViewById(R.id.reply_owner_avatar), false)
        findViewById<TextView>(R.id.reply_owner_name).text = reply.comment_owner_name
        findViewById<TextView>(R.id.reply_date).text = reply.post_date
        findViewById<TextView>(R.id.reply_content).text = reply.comment_content
        val photo = findViewById<ImageView>(R.id.reply_photo)
        // The medium photo wins unless it is null, so an empty medium URL is kept and hides the
        // photo even when a full-size URL exists.
        val photoUrl = reply.mediumAttachedPhotoURL ?: reply.attachedPhotoURL
        photo.visibility = if (photoUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        ImageLoader.load(context, photoUrl, photo, false)
        // A logged-out user never gets the actions, even if the stored user id equals the reply's
        // owner id.
        val isOwner = NorsaTixUser.isLoggedIn && reply.comment_owner_id == NorsaTixUser.userId
        findViewById<View>(R.id.reply_owner_actions).visibility = if (isOwner) View.VISIBLE else View.GONE
        // The listeners are set even when the actions are hidden, so they are ready once the row
        // is shown to its owner.
        findViewById<View>(R.id.reply_edit).setOnClickListener { EventBus.getDefault().post(ReplyEditEvent(reply)) }
        findViewById<View>(R.id.reply_delete).setOnClickListener { onDelete(reply) }
    }
}
