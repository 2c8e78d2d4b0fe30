/*
 * Shows one menu grid entry as an image and a title; assigning data rebinds at once, looking up
 * the child views by id inside this layout on every bind.
 */
package tw.com.norsatix.norsatix.ec.branch.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import image.ImageLoader

import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.shopping.ShoppingMenuGrid

/**
 * 店家分類顯示品項 未固定版型
 */
class MenuNotFixedItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var data: ShoppingMenuGrid? = null
        set(value) {
            field = value
            bindData()
        }

    private fun bindData() {
        // Assigning null returns here without clearing anything, so the image and title keep
        // showing the previous grid.
        val grid = data ?: return
        ImageLoader.loadImage(findViewById<ImageView>(R.id.menu_item_image), grid.image, 0)
        findViewById<TextView>(R.id.menu_item_title).text = grid.name
    }
}
