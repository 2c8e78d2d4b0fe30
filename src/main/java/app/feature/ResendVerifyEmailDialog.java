/*
 * Specializes VerifyCodeDialog for resending the password-reset email by supplying its two message
 * resources; construction passes everything straight to the parent.
 */
package app.feature;

import android.content.Context;

import wd.a_2;
import app.ui.resend.VerifyCodeDialog;

import kotlinx.coroutines.CoroutineScope;

import tw.com.norsatix.norsatix.R;

public final class ResendVerifyEmailDialog extends VerifyCodeDialog {
    public ResendVerifyEmailDialog(Context context, CoroutineScope contextElementProvider, a_2 supplier) {
        super(context, contextElementProvider, supplier);
    }

    @Override // app.ui.resend.VerifyCodeDialog
    public final int getEmailMessageRes() {
        return R.string.already_resend_verify_reset_password_email;
    }

    @Override // app.ui.resend.VerifyCodeDialog
    public final int getRemainingMessageRes() {
        return R.string.already_resend_verify_reset_password_remaining;
    }
}
