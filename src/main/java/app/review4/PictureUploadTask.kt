package app.review4

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.extension.loadBitmap
import tw.com.norsatix.norsatix.extension.show

/**
 * Shows the picture the user chose for a review item: the bitmap is read from [uri] on
 * Dispatchers.IO, then the photo button is shown with it (launched by ReviewItemFragment's
 * uploadPicture, on restore and after a pick).
 */
class PictureUploadTask(
    private val fragment: ReviewItemFragment,
    private val uri: Uri,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = withContext(Dispatchers.IO) { uri.loadBitmap() }
        fragment.getBinding().btnSelectPhoto.apply {
            show()
            setImageBitmap(bitmap)
        }
    }
}
