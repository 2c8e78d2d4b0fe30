/*
 * An ImageView that reports taps to callback with its index; both values are read at click time,
 * so they can be set after inflation.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

class GroupbuyBSmallProdImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ImageView(context, attrs){
    var index = 0
    var callback: CoverImageListener? = null
    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener { v: View? ->
            callback?.onImageClick(index, this)
        }
    }
}
