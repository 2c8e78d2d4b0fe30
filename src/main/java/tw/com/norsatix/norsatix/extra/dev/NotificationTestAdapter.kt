package tw.com.norsatix.norsatix.extra.dev

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import tw.com.norsatix.norsatix.fcm.MyFcmListenerService

/**
 * The push test screen's list: one row per NotificationTestData payload. A tap hands that payload
 * to the app's FCM listener as FCM delivers a push: its fields as the data, its alert, message and
 * image as the notification.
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
            val payload = Gson().fromJson(data.payload, JsonObject::class.java)
            val message = Bundle()
            for ((key, value) in payload.entrySet()) {
                if (!value.isJsonNull) message.putString(key, value.asString)
            }
            message.putString("gcm.n.e", "1")
            message.putString("gcm.n.title", message.getString("alert"))
            message.putString("gcm.n.body", message.getString("message"))
            message.getString("image_url")?.let { image -> message.putString("gcm.n.image", image) }
            MyFcmListenerService(it.context.applicationContext).onMessageReceived(RemoteMessage(message))
        }
    }
}
