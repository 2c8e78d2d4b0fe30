/*
 * Loads a bitmap from a Uri, and the kind sets the size passed to BitmapLoader: -1 for kind 0, 50
 * converted by DimensionUtils.toPixels for kind 1, and 1024 for any other kind.
 */
package app.callback

import android.graphics.Bitmap
import android.net.Uri
import images.BitmapLoader
import kotlinx.coroutines.CoroutineScope
import app.flags.DimensionUtils

/**
 * Loads a bitmap from [uri]; [kind] selects the size limit used.
 */
class BitmapLoadCoroutine(
    private val uri: Uri?,
    private val kind: Int
) : suspend (CoroutineScope) -> Bitmap? {

    override suspend fun invoke(scope: CoroutineScope): Bitmap? = when (kind) {
        0 -> BitmapLoader.load(uri, -1)
        1 -> {
            val size = DimensionUtils.toPixels(50)
            BitmapLoader.load(uri, size)
        }
        else -> {
            // Only this branch returns null early for a null uri; kinds 0 and 1 pass it straight
            // to the loader.
            if (uri == null) {
                null
            } else {
                BitmapLoader.load(uri, 1024)
            }
        }
    }
}
