/*
 * Binds each BabyInfo to a cell_mine_baby row, showing a state text derived from the birthday, the
 * name and an avatar, and passes row taps to the constructor callback.
 */
package tw.com.norsatix.norsatix.mine.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.user.BabyInfo
import tw.com.norsatix.norsatix.image.ImageLoader2
import tw.com.norsatix.norsatix.util.BabyAgeUtils
import tw.com.norsatix.norsatix.view.recyclerview.BaseRecyclerAdapter

class MineBabyAdapter(private val onBabyClickListener: (BabyInfo) -> Unit) : BaseRecyclerAdapter<BabyInfo, BaseViewHolder>(R.layout.cell_mine_baby) {
    override fun convert(holder: BaseViewHolder, item: BabyInfo) {
        holder.getView<TextView>(R.id.tv_baby_state).text = BabyAgeUtils.getBabyStateText(holder.itemView.context, item.birthday)
        holder.getView<TextView>(R.id.tv_baby_name).text = item.name
        holder.getView<ImageView>(R.id.iv_baby_icon).also {
            // An empty URL shows the bundled baby drawable without calling the loader; otherwise
            // the loader is given that same drawable as well.
            if (item.imageUrl.isEmpty()) {
                it.setImageResource(R.drawable.img_baby)
            } else {
                ImageLoader2.loadImage(holder.itemView.context, item.imageUrl, it, R.drawable.img_baby)
            }
        }
        // The listener is replaced on every bind, so a recycled row reports the item it currently
        // shows.
        holder.itemView.setOnClickListener {
            onBabyClickListener(item)
        }
    }
}
