package tw.com.norsatix.norsatix.util

import android.app.Dialog
import android.content.Context
import android.content.Intent

/**
 * Shares a page's link through the system share sheet.
 */
object ShareLauncher {

    /**
     * Readies [dialog] to share [url]: once the dialog is shown the share sheet opens with the link
     * and the dialog closes.
     */
    @JvmStatic
    fun share(context: Context, dialog: Dialog, url: String) {
        dialog.setOnShowListener {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, url)
            }
            context.startActivity(Intent.createChooser(intent, null))
            dialog.dismiss()
        }
    }
}
