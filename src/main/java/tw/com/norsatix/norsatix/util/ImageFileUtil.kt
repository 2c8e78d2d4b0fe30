/*
 * Turns a photo path or bitmap into a JPEG file in the app cache directory. photoFileFromPath
 * loads the bitmap, shrinks it with scaleBitmapToLimit so its longer side is at most 2048 pixels,
 * then writes it through bitmapToCacheFile. Failures are logged and reported as null rather than
 * thrown. Both writers use the same file name, so each call overwrites the file written by the
 * previous one.
 */
package tw.com.norsatix.norsatix.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.NorsaTixApp
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.image.ImageLoader

class ImageFileUtil {

    companion object {

        /**
         * Runs the write on the IO dispatcher. Any exception, including one from opening the file,
         * yields null instead of a file.
         */
        suspend fun bitmapToFileWithJPGCompress(
                context: Context,
                bitmap: Bitmap,
                quality: Int = 100
        ): File? =
                withContext(Dispatchers.IO) {
                    try {
                        val imageFile = File(context.cacheDir, "post_image.jpg")
                        FileOutputStream(imageFile).use { fos ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)
                            return@withContext imageFile
                        }
                    } catch (e: Exception) {
                        return@withContext null
                    }
                }

        /**
         * Uses the application context rather than a caller's and writes at a fixed quality of 60.
         * A null bitmap or an unwritable cache directory returns null before any file is opened.
         */
        fun bitmapToCacheFile(bitmap: Bitmap?): File? {
            if (bitmap == null) {
                return null
            }
            val cw = NorsaTixApp.getAppContext()
            val directory = cw.cacheDir
            if (!directory.canWrite()) {
                return null
            }
            val mypath = File(directory, "post_image.jpg")
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(mypath)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos) // Compress the bitmap into a JPEG file
                fos.close()
            } catch (e: IOException) {
                Logger.error(e)
                return null
            }
            return mypath
        }

        fun photoFileFromPath(context: Context, photoPath: String?): File? {
            // A null path is passed to the loader as an empty string rather than being skipped.
            val bitmap = ImageLoader.loadBitmap(photoPath ?: "")
            if (bitmap == null) { // Handle bitmap null exception
                // The toast is posted to the main looper so this method can be called from a
                // background thread.
                Handler(Looper.getMainLooper()).post {
                    ToastUtil.show(context, context.getString(R.string.cant_find_image_from_path))
                }
                // Crash reports then carry the path and whether a file existed there, which tells
                // a missing file apart from one that failed to load.
                FirebaseCrashlytics.getInstance().apply {
                    setCustomKey("key.attached.photo.path", photoPath
                            ?: String.empty())
                    setCustomKey("key.is.attached.photo.file.exist", photoPath != null && File(photoPath).exists())
                }
                Logger.log("null bitmap while preparing for forum photo uploading")
                return null
            }

            return try {
                bitmapToCacheFile(scaleBitmapToLimit(bitmap))
            } catch (e: Exception) {
                // Records the source bitmap's size in pixels for the crash report before returning
                // null.
                FirebaseCrashlytics.getInstance().apply {
                    setCustomKey("key.attached.photo.bitmap.width", bitmap.width)
                    setCustomKey("key.attached.photo.bitmap.length", bitmap.height)
                }
                Logger.logException(e)
                Logger.log("exception while forum attached photo bitmap to file：${e.message}")
                null
            }
        }

        /**
         * Keeps the aspect ratio while capping the longer side at 2048. The product is computed
         * before dividing, so integer truncation drops only the fraction. For example, 4000x3000
         * becomes 2048x1536, and 1000x3000 becomes 682x2048. Bitmaps already within the limit are
         * returned as the same object.
         */
        @Suppress("MagicNumber", "NestedBlockDepth")
        fun scaleBitmapToLimit(bitmap: Bitmap?): Bitmap? {
            if (bitmap == null) {
                return null
            }

            val width = bitmap.width
            val height = bitmap.height
            val maxLength = 2048

            var scaledBitmap = bitmap
            when {
                width > height -> { // landscape
                    if (width > maxLength) {
                        val finalHeight = height * maxLength / width
                        scaledBitmap = Bitmap.createScaledBitmap(bitmap, maxLength, finalHeight, true)
                    }
                }
                height > width -> { // portrait
                    if (height > maxLength) {
                        val finalWidth = width * maxLength / height
                        scaledBitmap = Bitmap.createScaledBitmap(bitmap, finalWidth, maxLength, true)
                    }
                }
                // Square bitmaps skip the ratio arithmetic and are scaled straight to 2048x2048.
                height == width -> { // square
                    if (height > maxLength) {
                        scaledBitmap = Bitmap.createScaledBitmap(bitmap, maxLength, maxLength, true)
                    }
                }
            }

            return scaledBitmap
        }
    }
}
