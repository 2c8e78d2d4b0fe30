package app.callback

import android.graphics.Bitmap
import android.net.Uri
import app.android.AndroidUtils
import app.text.TextUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.mine.BabyEditActivity
import tw.com.norsatix.norsatix.util.ImageFileUtil
import java.io.File
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * With [status] 0 turns the picked photo into a multipart part (or null);
 * otherwise builds that part on the IO dispatcher and hands it to the view model.
 */
class AvatarUploadLambda(
    private val status: Int,
    private val uri: Uri,
    private val activity: BabyEditActivity,
) : suspend (CoroutineScope) -> Any? {

    /** The form the Java caller launches: the upload (any status but 0); its completion is always null. */
    constructor(activity: BabyEditActivity, uri: Uri, completion: kotlin.coroutines.Continuation<*>?) : this(1, uri, activity)

    override suspend fun invoke(scope: CoroutineScope): Any? = invoke()

    /**
     * Any status other than 0 reruns this class with status 0 on the IO dispatcher, then uploads
     * the result.
     */
    suspend operator fun invoke(): Any? {
        if (status != 0) {
            val part = withContext(Dispatchers.IO) { AvatarUploadLambda(0, uri, activity)() }
            // A null part is still passed to save.
            activity.getViewModel().save(part as okhttp3.MultipartBody.Part?)
            return Unit
        }
        val bitmap =
            AndroidUtils.loadScaledBitmap(uri, 400) as Bitmap? ?: return null
        val file = ImageFileUtil.bitmapToFileWithJPGCompress(activity, bitmap, 100)
        if (file == null) {
            return null
        }
        val mediaType = app.ui2.CommonUtils.parseMediaType("multipart/form-data")
        val requestBody = file.asRequestBody(mediaType)
        return TextUtil.createPart(file.name, requestBody)
    }
}
