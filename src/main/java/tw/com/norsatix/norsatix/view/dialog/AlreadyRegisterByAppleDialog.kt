/*
 * Builds an alert dialog from an inflated layout that shows the given email. Cancel only closes
 * the dialog. Confirm opens a link through the navigator's deep-link builder and then closes it.
 */
package tw.com.norsatix.norsatix.view.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.extension.inflateLayout
import tw.com.norsatix.norsatix.util.Navigator

open class AlreadyRegisterByAppleDialog(context: Context, email: String) :
    AlertDialog(context) {

    /**
     * Inflation happens on first access, which is the setView call in init, using the dialog's own
     * context.
     */
    private val rootView: View by lazy {
        context.inflateLayout(R.layout.already_register_by_apple_dialog)
    }

    init {
        // Runs at construction, so the layout is always attached before the dialog can be shown.
        setView(rootView)

        rootView.findViewById<TextView>(ViewIds.emailText).apply {
            text = email
        }

        rootView.findViewById<TextView>(ViewIds.cancelText).apply {
            setOnClickListener {
                dismiss()
            }
        }

        rootView.findViewById<TextView>(ViewIds.confirmText).apply {
            setOnClickListener {

                // The link is opened before the dialog is dismissed.
                Navigator.DeepLinkBuilder.openLink(context)

                dismiss()
            }
        }
    }
}
