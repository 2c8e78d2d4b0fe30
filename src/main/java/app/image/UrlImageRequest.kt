package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/**
 * A Glide load of one url into [imageView]. The caller's block of [wrapUrl] configures it, and
 * [into] starts it.
 */
class UrlImageRequest(private val imageView: ImageView, url: String) {
    private var request: RequestBuilder<Drawable> = Glide.with(imageView).load(url)

    /** Decodes the image no larger than the screen width, keeping its aspect ratio. */
    fun limitSize() {
        request = request.override(imageView.resources.displayMetrics.widthPixels)
    }

    fun into() {
        request.into(imageView)
    }
}

fun ImageView.wrapUrl(url: String, block: UrlImageRequest.() -> Unit): UrlImageRequest =
    UrlImageRequest(this, url).apply(block)
