package tw.com.norsatix.norsatix.image

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

/** The loader handed to view models: [ImageLoader] with the fade-in, and downloads of a picture as a bitmap. */
object ImageLoader2 {

    @JvmStatic
    fun load(context: Context, url: String?, imageView: ImageView) = ImageLoader.load(context, url, imageView, true)

    /** With a placeholder, shown meanwhile. */
    @JvmStatic
    @JvmOverloads
    fun loadImage(context: Context, url: String?, imageView: ImageView, placeholder: Int? = null) {
        if (placeholder == null) {
            ImageLoader.load(context, url, imageView, true)
        } else {
            ImageLoader.loadImageWithPlaceholder(context, url, imageView, placeholder, -1, -1, true, "")
        }
    }

    /** Downloads the picture; null when it fails. Blocks, so it runs off the main thread. */
    @JvmStatic
    fun loadBitmap(url: String): Bitmap? = image.ImageLoader.downloadBitmap(url, -1, -1)
}
