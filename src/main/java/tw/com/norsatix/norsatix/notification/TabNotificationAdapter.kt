package tw.com.norsatix.norsatix.notification

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.notification.Notification
import tw.com.norsatix.norsatix.image.ImageLoader
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffRecyclerAdapter

/**
 * Rows of the notification tab. A row that is bound counts as shown and goes to
 * onNotificationRead; a tap on a row goes to onNotificationClick.
 */
class TabNotificationAdapter(
    recyclerView: RecyclerView,
    private val onNotificationRead: (Notification) -> Unit,
    private val onNotificationClick: (Notification) -> Unit
) : DiffRecyclerAdapter<Notification, BaseViewHolder>(recyclerView, R.layout.tab_notification_category_item) {

    override fun convert(holder: BaseViewHolder, item: Notification) {
        val imageView = holder.getView<ImageView>(R.id.productImage)
        if (item.image.isNullOrEmpty()) {
            imageView.setImageDrawable(null)
        } else {
            ImageLoader.loadImage(item.image, imageView, false)
        }
        holder.getView<TextView>(R.id.nameText).visibility = View.GONE
        holder.getView<TextView>(R.id.descriptionText).text = item.message
        holder.getView<TextView>(R.id.timeElapseText).text = item.happenedDatetime
        // Read rows are dimmed so unread ones stand out.
        holder.itemView.alpha = if (item.isRead) 0.6f else 1f
        holder.itemView.setOnClickListener { onNotificationClick(item) }
        onNotificationRead(item)
    }
}
