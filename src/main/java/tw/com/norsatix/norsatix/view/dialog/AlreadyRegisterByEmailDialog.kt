package tw.com.norsatix.norsatix.view.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.extension.inflateLayout
import tw.com.norsatix.norsatix.login.data.LoginType

/**
 * Tells the user the email is already registered by email and must be verified before the
 * Facebook or Google account can be merged; the resend text sends the merge mail again.
 * onDismiss runs whenever the dialog closes.
 */
class AlreadyRegisterByEmailDialog(
    context: Context,
    coroutineScope: CoroutineScope,
    email: String,
    loginType: LoginType,
    onDismiss: () -> Unit,
    onResendClick: () -> Unit
) : VerifyEmailDialog(context, coroutineScope, onResendClick) {

    private val contentView: View = context.inflateLayout(R.layout.already_register_by_email_dialog)

    init {
        setView(contentView)
        setOnDismissListener { onDismiss() }

        contentView.findViewById<TextView>(ViewIds.emailText).text = email

        val typeText = when (loginType) {
            LoginType.FACEBOOK -> context.getString(R.string.already_register_by_email_dialog_login_type_facebook)
            else -> context.getString(R.string.already_register_by_email_dialog_login_type_google)
        }
        contentView.findViewById<TextView>(ViewIds.messageText).text =
            context.getString(R.string.already_register_by_email_dialog_message, typeText)

        contentView.findViewById<TextView>(ViewIds.confirmButton).setOnClickListener { dismiss() }
    }
}
