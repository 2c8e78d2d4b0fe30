@file:JvmName("UriExtKt")

package tw.com.norsatix.norsatix.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.NorsaTixApp
import java.io.IOException

/**
 * Decodes the image behind this uri on IO, sampled down by powers of two until its width is at
 * most outWidth. Null when the uri can't be opened or decoded.
 */
suspend fun Uri.decodeBitmap(outWidth: Int): Bitmap? = withContext(Dispatchers.IO) {
    val resolver = NorsaTixApp.getAppContext().contentResolver
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    try {
        resolver.openInputStream(this@decodeBitmap)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        while (bounds.outWidth / sampleSize > outWidth) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        resolver.openInputStream(this@decodeBitmap)?.use { BitmapFactory.decodeStream(it, null, options) }
    } catch (e: IOException) {
        null
    } catch (e: SecurityException) {
        null
    }
}
