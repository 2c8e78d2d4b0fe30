package app.ui.resend

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The sign-up "verify your email" dialog: a VerifyCodeDialog with its own texts (the sign-up
 * ones); its resend button hands on to [onResendClick].
 */
class LifecycleDialog(
    context: Context,
    scope: CoroutineScope,
    onResendClick: wd.a_2<*>,
) : VerifyCodeDialog(context, scope, onResendClick)
