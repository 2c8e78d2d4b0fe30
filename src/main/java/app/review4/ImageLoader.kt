/*
 * Loads the bitmap at a Uri on the IO dispatcher, scaled to the select-photo button's current
 * width, then shows it in that button.
 */
package app.review4

import android.graphics.Bitmap
import android.net.Uri
import app.android.AndroidUtils
import app.util2.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Image loader
 */
class ImageLoader(private val host: ReviewItemFragment, private val imageUri: Uri) {
    private suspend fun loadBitmap(): Bitmap? {
        return AndroidUtils.loadScaledBitmap(
            imageUri,
            host.getBinding().btnSelectPhoto.width
        )
    }

    suspend fun showImage() {
        val bitmap = withContext(Dispatchers.IO) { loadBitmap() }
        val imageView = host.getBinding().btnSelectPhoto
        ViewUtils.makeVisible(imageView)
        // A null bitmap still makes the view visible, and it leaves the view with no image.
        imageView.setImageBitmap(bitmap)
    }
}
