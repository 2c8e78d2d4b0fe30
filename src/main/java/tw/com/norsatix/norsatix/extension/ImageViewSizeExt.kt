@file:JvmName("ImageViewSizeExtKt")

package tw.com.norsatix.norsatix.extension

import android.widget.ImageView
import app.events.ImageUrlHelper
import app.link.ProdImage

/**
 * Sizes this view to the image's aspect ratio: the width it has (or the image width while it has
 * none yet) is kept and the height follows.
 */
fun ImageView.fitImageSize(imageWidth: Int, imageHeight: Int) {
    if (imageWidth <= 0 || imageHeight <= 0) return
    val viewWidth = if (width > 0) width else imageWidth
    val params = layoutParams ?: return
    params.width = viewWidth
    params.height = viewWidth * imageHeight / imageWidth
    layoutParams = params
}

/** The url of this image, as ImageUrlHelper picks it. */
fun ProdImage.toUrl(): String = ImageUrlHelper.toUrl(this)
