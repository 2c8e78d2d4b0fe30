/*
 * Builds the dialog's content from its layout, then fills in the email and a message naming how
 * the email was registered. It shows at most one login button, chosen by the type. Facebook and
 * Google each get their own wording and button. Any other type gets the email wording and no
 * button, so the dialog can only be closed without logging in.
 */
package tw.com.norsatix.norsatix.view.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.extension.inflateLayout
import tw.com.norsatix.norsatix.extension.visible
import tw.com.norsatix.norsatix.login.data.LoginType
import tw.com.norsatix.norsatix.view.LoginButton

/**
 * Tells the user the email is already registered through Facebook or Google, and offers only the
 * login button of that type. A click hands the type to onLoginClick and closes the dialog.
 */
class AlreadyRegisterBy3PartyDialog(
    context: Context,
    email: String,
    private val loginType: LoginType,
    private val onLoginClick: (LoginType) -> Unit
) : AlertDialog(context) {

    /**
     * Inflation happens on first access, which is the setView call in init, so every later lookup
     * reads this same view tree.
     */
    private val rootView: View by lazy {
        context.inflateLayout(R.layout.already_register_by_3_party_dialog)
    }

    init {
        setView(rootView)

        rootView.findViewById<TextView>(ViewIds.emailText).text = email

        val typeText = when (loginType) {
            LoginType.FACEBOOK -> context.getString(R.string.sign_up_already_register_dialog_login_type_facebook)
            LoginType.GOOGLE -> context.getString(R.string.sign_up_already_register_dialog_login_type_google)
            else -> context.getString(R.string.sign_up_already_register_dialog_login_type_email)
        }
        rootView.findViewById<TextView>(ViewIds.messageText).text =
            context.getString(R.string.sign_up_already_register_dialog_message, typeText)

        // NO_ID marks the types that have no button, and the visibility of neither button is
        // changed for them.
        val buttonId = when (loginType) {
            LoginType.FACEBOOK -> ViewIds.facebookLoginButton
            LoginType.GOOGLE -> ViewIds.googleLoginButton
            else -> View.NO_ID
        }
        if (buttonId != View.NO_ID) {
            rootView.findViewById<LoginButton>(buttonId).apply {
                visible()
                setOnClickListener {
                    // The dialog's own loginType is passed, not anything read from the button, and
                    // the callback runs before the dialog closes.
                    onLoginClick(loginType)
                    dismiss()
                }
            }
        }
    }
}
