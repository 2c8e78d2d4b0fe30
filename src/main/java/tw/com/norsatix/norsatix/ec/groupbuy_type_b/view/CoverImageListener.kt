package tw.com.norsatix.norsatix.ec.groupbuy_type_b.view

import android.view.View

/**
 * Told which small product image (by its index) was tapped.
 */
interface CoverImageListener {
    fun onImageClick(index: Int, img: View)
}
