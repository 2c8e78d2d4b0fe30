/*
 * Shows a list of photo actions and reports the chosen one to the callback as a Mode. The list
 * comes from one of two string arrays, chosen by removeEnabled. Each row's index maps to a Mode by
 * position, so the array order must be take, select, remove. The dialog is displayed through the
 * showDialog extension on the given coroutine scope.
 */
package tw.com.norsatix.norsatix.view.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.CoroutineScope
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.extension.showDialog

class ChooseSelectPictureModeDialog(
    private val context: Context,
    private val removeEnabled: Boolean,
    private val coroutineScope: CoroutineScope,
    private val onModeSelected: (mode: Mode) -> Unit,
) {
    fun showModeDialog() {
        val items = if (removeEnabled) R.array.photo_with_remove else R.array.photo
        val builder = AlertDialog.Builder(context)
            .setTitle(R.string.message_select_photo)
            .setItems(items) { di, which ->
                val mode = when (which) {
                    // Any index above 2 throws, so each array may hold at most three rows.
                    0 -> Mode.TAKE_PICTURE
                    1 -> Mode.SELECT_PICTURE
                    2 -> Mode.REMOVE_PICTURE
                    else -> throw IllegalStateException()
                }
                // The callback runs before the list closes.
                onModeSelected(mode)
                di.dismiss()
            }

        coroutineScope.showDialog(builder)
    }

    enum class Mode {
        TAKE_PICTURE, SELECT_PICTURE, REMOVE_PICTURE
    }
}
