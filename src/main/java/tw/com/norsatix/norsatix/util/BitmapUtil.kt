package tw.com.norsatix.norsatix.util

import android.graphics.Bitmap
import android.net.Uri
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.extension.decodeBitmap
import tw.com.norsatix.norsatix.extension.imageToBitmap

/**
 * Bitmaps attached to a Q&A answer: at most 1024 pixels wide, like the pictures the forms send.
 */
object BitmapUtil {

    private const val ATTACHED_WIDTH = 1024

    suspend fun fromImage(image: Image): Bitmap? = image.imageToBitmap(ATTACHED_WIDTH)

    suspend fun fromUri(uri: Uri?): Bitmap? = uri?.decodeBitmap(ATTACHED_WIDTH)
}
