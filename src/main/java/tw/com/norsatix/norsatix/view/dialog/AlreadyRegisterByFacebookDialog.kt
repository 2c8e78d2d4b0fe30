package tw.com.norsatix.norsatix.view.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.extension.inflateLayout

/**
 * Tells the user the email already belongs to an older Facebook sign-in that must be verified by
 * mail before the accounts are merged; the resend text sends the merge mail again. onDismiss runs
 * whenever the dialog closes.
 */
class AlreadyRegisterByFacebookDialog(
    context: Context,
    coroutineScope: CoroutineScope,
    email: String,
    onDismiss: () -> Unit,
    onResendClick: () -> Unit
) : VerifyEmailDialog(context, coroutineScope, onResendClick) {

    private val contentView: View = context.inflateLayout(R.layout.already_register_by_email_dialog)

    init {
        setView(contentView)
        setOnDismissListener { onDismiss() }

        contentView.findViewById<TextView>(ViewIds.titleText)
            .setText(R.string.sign_up_already_register_by_old_facebook_dialog_title)
        contentView.findViewById<TextView>(ViewIds.emailText).text = email
        contentView.findViewById<TextView>(ViewIds.messageText)
            .setText(R.string.already_register_by_old_facebook_dialog_message)

        contentView.findViewById<TextView>(ViewIds.confirmButton).setOnClickListener { dismiss() }
    }
}
