/*
 * Shows purchase money as one list: a header row with the total amount and a styled description,
 * then one row per cash log, or a single no-record row when there are no logs. Setting cashInfo
 * redraws the whole list. Each view type is a layout resource id, so onCreateViewHolder inflates
 * it directly and picks the holder class from it. onBindViewHolder then fills each row according
 * to its holder class.
 */
package tw.com.norsatix.norsatix.mine.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.user.CashInfo
import tw.com.norsatix.norsatix.util.Navigator

class MineShoppingMoneyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null means nothing is loaded yet, and the list then has zero rows.
     */
    var cashInfo: CashInfo? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Position 0 is always the header. Any other position is a log row when logs exist, and
     * otherwise the no-record row.
     */
    override fun getItemViewType(position: Int): Int {
        cashInfo?.let {
            return when {
                position == 0 -> {
                    R.layout.cell_mine_shopping_dec
                }
                it.cashLogs.size > 0 -> {
                    R.layout.cell_mine_shopping_item
                }
                else -> {
                    R.layout.cell_mine_no_shopping_record
                }
            }
        }
        return R.layout.cell_mine_shopping_dec
    }

    /**
     * Example: three logs give 4 rows (header plus 3 logs), no logs give 2 rows (header plus
     * no-record), and a null cashInfo gives 0.
     */
    override fun getItemCount(): Int {
        cashInfo?.let {
            return if (it.cashLogs.size == 0) {
                2
            } else {
                it.cashLogs.size + 1
            }
        }
        return 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.cell_mine_shopping_dec -> {
                HeaderViewHolder(view)
            }

            R.layout.cell_mine_shopping_item -> {
                CashLogViewHolder(view)
            }

            R.layout.cell_mine_no_shopping_record -> {
                NoRecordViewHolder(view)
            }
            else -> {
                CashLogViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        cashInfo?.let {
            if (holder is HeaderViewHolder) {
                holder.itemView.findViewById<TextView>(R.id.tv_total_money).text = it.cashAmount.toString()

                val explanation = "詳細說明"
                val prompt = "待退費金額"
                val linkTextColor = Color.parseColor("#4990e2")
                val promptColor = Color.parseColor("#4a4a4a")
                // LinkBuilder styles these phrases where they appear in the description's existing
                // text. The explanation phrase becomes a link that opens a support page. Because
                // of the cast, the list must sit in a FragmentActivity context.
                val formatTextConfig = Link(explanation)
                    .setTextColor(linkTextColor)
                    .setOnClickListener {
                        Navigator.openUrl(holder.itemView.context as FragmentActivity, "https://support.shop.example/hc/zh-tw/articles/115000089070-%E8%B3%BC%E7%89%A9%E9%87%91%E6%98%AF%E4%BB%80%E9%BA%BC%E5%91%A2-", true)
                    }
                // The prompt phrase is only restyled as bold and not underlined, and it has no
                // click handler.
                val formatTextConfig2 = Link(prompt)
                    .setTextColor(promptColor)
                    .setBold(true)
                    .setUnderlined(false)
                LinkBuilder.on(holder.itemView.findViewById<TextView>(R.id.tv_money_desc)).addLink(formatTextConfig).addLink(formatTextConfig2).build()
            }

            if (holder is CashLogViewHolder) {
                // The index is shifted by one because position 0 is the header, so position 1
                // reads cashLogs[0].
                val item = it.cashLogs[position - 1]
                holder.itemView.findViewById<TextView>(R.id.tv_money).text = item.changeValue.toString()
                holder.itemView.findViewById<TextView>(R.id.tv_date).text = item.updatedAt
                holder.itemView.findViewById<TextView>(R.id.tv_order_id).text = item.orderId
                holder.itemView.findViewById<TextView>(R.id.tv_note).text = item.note
            }
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    inner class CashLogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    /**
     * This holder needs no binding, because its layout is shown as inflated.
     */
    inner class NoRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }
}
