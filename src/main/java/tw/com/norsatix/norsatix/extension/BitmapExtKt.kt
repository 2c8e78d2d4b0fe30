@file:JvmName("BitmapExtKt")

package tw.com.norsatix.norsatix.extension

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * PNG bytes of this bitmap at the given quality, as one line of Base64 text.
 */
fun Bitmap.toBase64(quality: Int): String {
    val output = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, quality, output)
    return Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP)
}
