@file:JvmName("UriBitmapExtKt")

package tw.com.norsatix.norsatix.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import tw.com.norsatix.norsatix.NorsaTixApp

/**
 * Decodes the full image behind this uri. Blocking: call it off the main thread. Null when the
 * uri can't be opened or decoded.
 */
fun Uri.loadBitmap(): Bitmap? = try {
    NorsaTixApp.getAppContext().contentResolver.openInputStream(this)?.use {
        BitmapFactory.decodeStream(it)
    }
} catch (e: Exception) {
    null
}
