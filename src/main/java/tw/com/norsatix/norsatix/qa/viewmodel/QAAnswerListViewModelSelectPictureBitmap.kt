/*
 * Turns a picked picture's Uri into a bitmap through decodeBitmap with outWidth 1024; a null Uri
 * gives null.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import android.graphics.Bitmap
import android.net.Uri

import tw.com.norsatix.norsatix.extension.decodeBitmap

internal class QAAnswerListViewModelSelectPictureBitmap(
    private val uri: Uri?
) {

    suspend fun invoke(): Bitmap? {
        return uri?.decodeBitmap(outWidth = 1024)
    }
}
