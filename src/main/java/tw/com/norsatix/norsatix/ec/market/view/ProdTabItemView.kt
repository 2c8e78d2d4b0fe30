/*
 * A tab item that shows a group-buy tab's name and opens the tab's link when tapped.
 */
package tw.com.norsatix.norsatix.ec.market.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.data.GroupBuyTab
import tw.com.norsatix.norsatix.util.Navigator

/**
 * setData stores the tab and rebinds the title; a null tab leaves the previous title in place.
 */
class ProdTabItemView : LinearLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Define
     *
     */
    private var data: GroupBuyTab? = null

    /**
     * Getter / Setter
     *
     */
    fun getData(): GroupBuyTab? {
        return data
    }

    fun setData(data: GroupBuyTab?) {
        this.data = data

        bindTitle()
    }

    /**
     * Bind
     *
     */
    private fun bindTitle() {
        data?.let {
            findViewById<TextView>(ViewIds.tv_tab_title).text = it.name
        }
    }

    /**
     * Override
     *
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        this.setOnClickListener {

            // The listener reads data at tap time, so taps before setData do nothing and later
            // taps use the latest tab. The link's url may be null and is passed on as it is.
            val t = data ?: return@setOnClickListener

            // Requires a FragmentActivity context; the cast throws otherwise.
            Navigator.openUrl(context as FragmentActivity, t.link?.url, true)
        }
    }
}
