/*
 * Decodes the picked picture on the Default dispatcher, then gives the result, which may be null,
 * to the model as its attached bitmap.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import android.net.Uri

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class QAAnswerListViewModelSelectPicture(
    private val model: QAAnswerListViewModel,
    private val uri: Uri?
) {

    suspend fun run() {
        // Decode the picked picture off the main thread
        val bitmap = withContext(Dispatchers.Default) {
            QAAnswerListViewModelSelectPictureBitmap(uri).invoke()
        }
        model.setAttachedBitmapOf(bitmap)
    }
}
