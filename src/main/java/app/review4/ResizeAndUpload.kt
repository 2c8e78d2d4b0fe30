/*
 * Prepares the fragment's chosen picture for a review upload. The picture is loaded and shrunk so
 * its longer side is at most 2048 pixels, then written as a JPEG at quality 60. An
 * AsyncUploadReviewer is then started in the fragment's lifecycle scope with the comment text and
 * that file. Views are updated after the IO step returns to the caller's dispatcher.
 */
package app.review4

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.android.AndroidUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.util.ImageFileUtil

/**
 * 處理圖片壓縮與上傳
 */
class ResizeAndUpload(private val host: ReviewItemFragment) {
    // 開啓協程,進行壓縮
    private suspend fun resize(): File? {
        // With no picture chosen this yields null, and upload then goes on with no file, as a
        // text-only review.
        val pictureUri = host.pictureUri ?: return null
        var bitmap: Bitmap = AndroidUtils.loadScaledBitmap(pictureUri, -1)
            ?: return null

        // 由大圖變小圖
        bitmap = when {
            // For example, 4000x3000 becomes 2048x1536 (2048*3000/4000). The product is taken
            // before dividing, so the result is truncated down.
            bitmap.width > bitmap.height &&
                    bitmap.width > 2048 ->
                Bitmap.createScaledBitmap(
                    bitmap,
                    2048,
                    2048 * bitmap.height / bitmap.width,
                    true
                )

            bitmap.height > bitmap.width &&
                    bitmap.height > 2048 ->
                Bitmap.createScaledBitmap(
                    bitmap,
                    2048 * bitmap.width / bitmap.height,
                    2048,
                    true
                )

            // A square over 2048, such as 3000x3000, becomes 2048x2048. Images whose longer side
            // is at most 2048 pass through unchanged.
            bitmap.width == bitmap.height &&
                    bitmap.height > 2048 ->
                Bitmap.createScaledBitmap(
                    bitmap,
                    2048 * bitmap.width / bitmap.height,
                    2048,
                    true
                )

            else -> bitmap
        }

        return bitmap?.let {
            val context = host.requireContext()
            withContext(Dispatchers.IO) {
                ImageFileUtil.bitmapToFileWithJPGCompress(context, it, 60)
            }
        }
    }

    suspend fun upload() {
        val file = withContext(Dispatchers.IO) { resize() }

        file?.let {
            host.getBinding().textUploadImage.setText(R.string.uploading_image)
        }

        val pictureUri = host.pictureUri

        // A picture was chosen but could not be compressed, so the choice is cleared and nothing
        // is uploaded or shown as loading.
        if (pictureUri != null && file == null) {
            host.pictureUri = null
            return
        }

        host.getBinding().raindowPb.visibility = View.VISIBLE
        val content = host.getBinding().editComment.editableText.toString()
        val owner = host.viewLifecycleOwner

        host.lifecycleScope.launch {
            AsyncUploadReviewer(
                owner,
                content, file, host
            ).startUpload()
        }
    }
}
