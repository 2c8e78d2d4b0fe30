/*
 * Jumps the detail list to its first item and places it above the top edge by the counter's value
 * times the ratio. With a count of 120 and a ratio of 0.5, the item sits 60 pixels up.
 */
package app.actions2

import androidx.recyclerview.widget.LinearLayoutManager
import app.result.Counter
import tw.com.norsatix.norsatix.blog.article.detail.BlogArticleDetailActivity

/**
 * 將 BlogArticleDetailActivity 的列表捲回第一項，並依事件數值乘上比例向上偏移。
 */
class ScrollOffsetRunnable(
    val activity: BlogArticleDetailActivity,
    val event: Counter,
    val ratio: Float,
) : Runnable {
    override fun run() {
        val layoutManager = activity.getBinding().recyclerView.layoutManager
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            0,
            -(event.count * ratio).toInt()
        )
    }
}
