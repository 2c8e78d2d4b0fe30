/*
 * Shows the author card for a category: avatar, name and introduction from a CategoryExpert. The
 * brand flag decides whether the avatar goes into the rounded editor image or the brand icon. The
 * other image is set INVISIBLE, so it still holds its layout space.
 */
package tw.com.norsatix.norsatix.ec.market.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.ec.market.data.CategoryExpert
import tw.com.norsatix.norsatix.image.ImageLoader
import tw.com.norsatix.norsatix.view.RoundedImageView

class CategoryIntroView @kotlin.jvm.JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private var brand: Boolean = false
    var data: CategoryExpert? = null
        set(value) {
            field = value
            updateViews()
        }

    /**
     * The flag is only stored here and takes effect on the next data assignment, so call this
     * before setting data.
     */
    fun setBrand(brand: Boolean) {
        this.brand = brand
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    fun updateViews() {
        // A null data leaves the previous contents showing.
        data?.let { info ->
            val editorView = findViewById<RoundedImageView>(ViewIds.iv_editor)
            editorView.visibility = if (brand) View.INVISIBLE else View.VISIBLE
            val brandIconView = findViewById<ImageView>(ViewIds.iv_brand_icon)
            brandIconView.visibility = if (brand) View.VISIBLE else View.INVISIBLE
            ImageLoader.load(info.author?.avatar, if (brand) brandIconView else editorView, true)
            findViewById<TextView>(ViewIds.tv_editor_title).text = info.author?.name
            findViewById<TextView>(ViewIds.tv_editor_des).text = info.introduction
        }
    }
}
