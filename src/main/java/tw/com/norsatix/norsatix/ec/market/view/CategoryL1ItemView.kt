/*
 * Shows one first-level category card from a CategorySection, binding its best image and name
 * whenever data is assigned. A click reports the category name, or an empty string if there is
 * none, to the callback. It then opens the section's link if it has one.
 */
package tw.com.norsatix.norsatix.ec.market.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.ec.market.MarketCallback
import tw.com.norsatix.norsatix.ec.market.data.CategorySection
import tw.com.norsatix.norsatix.image.ImageLoader
import tw.com.norsatix.norsatix.util.Navigator

class CategoryL1ItemView @kotlin.jvm.JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    CardView(context, attrs) {

    var callback: MarketCallback? = null

    var data: CategorySection? = null
        set(value) {
            field = value
            bindData()
        }

    fun bindData() {
        data?.let {
            ImageLoader.load(it.images?.bestImage, this@CategoryL1ItemView.findViewById(ViewIds.iv_l1_image), true)
            findViewById<TextView>(ViewIds.tv_l1_title).text = it.name
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        this.setOnClickListener {
            // The callback is told even when the section has no link. The FragmentActivity cast
            // requires this card to be hosted in one.
            data?.let { it ->
                callback?.onCategoryTitleChanged(it.name ?: "")
                it.link?.let { it1 ->
                    Navigator.openLink(context as FragmentActivity, it1, true)
                }
            }
        }
    }
}
