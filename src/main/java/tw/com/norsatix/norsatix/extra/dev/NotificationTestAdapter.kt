package tw.com.norsatix.norsatix.extra.dev

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import tw.com.norsatix.norsatix.data.NotificationItem
import tw.com.norsatix.norsatix.extra.NotificationHelper

/**
 * The push test screen's list: one row per NotificationTestData payload. A tap shows that payload
 * as a notification, as the FCM listener shows a received push.
 */
class NotificationTestAdapter : RecyclerView.Adapter<NotificationTestAdapter.ViewHolder>() {

    private val items = NotificationTestData.values()

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.textView.text = data.name
        holder.textView.setOnClickListener {
            val item = Gson().fromJson(data.payload, NotificationItem::class.java)
            NotificationHelper.showNotification(item, it.context)
        }
    }
}
