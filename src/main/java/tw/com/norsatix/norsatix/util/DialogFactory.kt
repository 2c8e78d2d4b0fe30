/*
 * Each method here ends in create, which returns a Dialog with its title bar removed and one
 * layout set; the caller shows the dialog and wires up its views.
 */
package tw.com.norsatix.norsatix.util

import android.app.Dialog
import android.content.Context
import android.view.Window
import androidx.annotation.LayoutRes
import tw.com.norsatix.norsatix.R

/**
 * Builds the plain dialogs that show one layout: the share sheet and the photo edit choices.
 */
object DialogFactory {

    @JvmStatic
    fun create(context: Context, @LayoutRes layoutId: Int): Dialog =
        Dialog(context).apply {
            // This must come before setContentView, because a window accepts no new features once
            // its content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(layoutId)
        }

    @JvmStatic
    fun newInstance(context: Context, @LayoutRes layoutId: Int): Dialog = create(context, layoutId)

    @JvmStatic
    fun createPhotoEditDialog(context: Context): Dialog = create(context, R.layout.dialog_photo_edit)

    @JvmStatic
    fun createPhotoEditDialogWithRemove(context: Context): Dialog = create(context, R.layout.dialog_photo_edit_with_remove_btn)
}
