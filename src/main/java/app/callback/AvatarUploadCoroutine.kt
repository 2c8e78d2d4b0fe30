/*
 * Implements a suspend task over a CoroutineScope whose work depends on which constructor built
 * it. The upload path loads the picked image with size 400, compresses it into a JPEG file and
 * wraps that file as a multipart part. The display path loads the image on the IO dispatcher
 * through BitmapLoadCoroutine, sets it on the activity's profile image view and then dismisses the
 * content state.
 */
package app.callback

import android.net.Uri
import images.BitmapLoader
import tw.com.norsatix.norsatix.util.ImageFileUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import tw.com.norsatix.norsatix.mine.MineEditActivity
import app.text.TextUtil

/**
 * Kind 0 turns the picked image into a multipart upload part; kind 1 shows it as the avatar.
 */
class AvatarUploadCoroutine private constructor(
    private val uri: Uri,
    private val activity: MineEditActivity,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * Uri first selects kind 0, the upload path, which returns the part or null.
     */
    constructor(uri: Uri, activity: MineEditActivity) : this(uri, activity, 0)

    /**
     * Activity first selects kind 1, the display path, so argument order alone picks the behavior.
     */
    constructor(activity: MineEditActivity, uri: Uri) : this(uri, activity, 1)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> {
            val bitmap = BitmapLoader.load(uri, 400)
            // A bitmap that cannot be loaded returns null, so no file is written.
            if (bitmap == null) {
                null
            } else {
                val file = ImageFileUtil.bitmapToFileWithJPGCompress(activity, bitmap, 100)
                if (file != null) {
                    val body = file.asRequestBody("multipart/form-data".toMediaType())
                    TextUtil.createPart(file.name, body)
                } else {
                    null
                }
            }
        }
        else -> {
            // Kind 0 of BitmapLoadCoroutine passes -1 as the size.
            val bitmap = withContext(Dispatchers.IO, BitmapLoadCoroutine(uri, 0))
            if (bitmap != null) {
                activity.binding.profileImageView.setImageBitmap(bitmap)
            }
            // Runs whether or not the bitmap loaded.
            activity.contentState?.dismiss()
            Unit
        }
    }
}
