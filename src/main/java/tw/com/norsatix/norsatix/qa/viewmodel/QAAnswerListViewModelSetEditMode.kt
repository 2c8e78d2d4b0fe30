/*
 * Loads an existing answer's image on the Default dispatcher, passing 55.dp to loadBitmap, and
 * stores the result as the model's attached bitmap so that editing starts with that picture
 * attached.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.extension.dp
import tw.com.norsatix.norsatix.extension.loadBitmap

internal class QAAnswerListViewModelSetEditMode(
    private val model: QAAnswerListViewModel,
    private val image: Image
) {

    suspend fun run() {
        val bitmap = withContext(Dispatchers.Default) {
            image.loadBitmap(55.dp)
        }

        model.setAttachedBitmapOf(bitmap)
    }
}
