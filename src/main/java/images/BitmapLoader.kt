package images

import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.NorsaTixApp

/**
 * Decodes images for the screens that need a Bitmap rather than an ImageView load: picked photos
 * (content uris) and remote images. Each call runs on Dispatchers.IO and gives null when there is
 * nothing to load or the image can't be read.
 */
object BitmapLoader {

    /** maxSize bounds both sides of the result; -1 keeps the image's own size. */
    suspend fun load(uri: Uri?, maxSize: Int): Bitmap? {
        if (uri == null) {
            return null
        }
        return fetch(Glide.with(NorsaTixApp.getAppContext()).asBitmap().load(uri), maxSize, maxSize)
    }

    /** Width and height bound the result; left out, the image keeps its own size. */
    suspend fun loadBitmap(url: String?, width: Int = Target.SIZE_ORIGINAL, height: Int = Target.SIZE_ORIGINAL): Bitmap? {
        if (url.isNullOrEmpty()) {
            return null
        }
        return fetch(Glide.with(NorsaTixApp.getAppContext()).asBitmap().load(url), width, height)
    }

    private suspend fun fetch(request: RequestBuilder<Bitmap>, width: Int, height: Int): Bitmap? =
        withContext(Dispatchers.IO) {
            val bounded = request.downsample(DownsampleStrategy.AT_MOST)
            try {
                if (width > 0 && height > 0) bounded.submit(width, height).get() else bounded.submit().get()
            } catch (e: Exception) {
                null
            }
        }
}
