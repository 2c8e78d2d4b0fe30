@file:JvmName("ImageExtKt")

package tw.com.norsatix.norsatix.extension

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.NorsaTixApp
import app.events.ImageUrlHelper
import app.link.ProdImage
import tw.com.norsatix.norsatix.data.image.Image

/**
 * Downloads the image's default URL on IO and decodes it at most outWidth pixels wide. Throws
 * when the download or the decoding fails.
 */
suspend fun Image.imageToBitmap(outWidth: Int): Bitmap = withContext(Dispatchers.IO) {
    Glide.with(NorsaTixApp.getAppContext())
        .asBitmap()
        .load(defaultUrl)
        .submit(outWidth, Target.SIZE_ORIGINAL)
        .get()
}

/** imageToBitmap under the name the answer editor calls it by. */
suspend fun Image.loadBitmap(outWidth: Int): Bitmap = imageToBitmap(outWidth)

/** The image's default URL, or "" for an image without one. */
val ProdImage.imageUrl: String
    get() = ImageUrlHelper.getUrl(this)

fun ProdImage.imageUrl(): String = ImageUrlHelper.getUrl(this)

/** The image's default URL, as the image loaders take it. */
fun ProdImage.toImageUrl(): String = ImageUrlHelper.getUrl(this)
