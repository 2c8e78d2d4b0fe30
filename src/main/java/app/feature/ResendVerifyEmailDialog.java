package app.feature;

import android.content.Context;

import app.functions.Supplier;
import app.ui.resend.VerifyCodeDialog;

import dispatch.ContextElementProvider;

import tw.com.norsatix.norsatix.R;

/**
 * A VerifyCodeDialog that only swaps both messages for reset-password wording; all other behavior
 * is inherited.
 */
public final class ResendVerifyEmailDialog extends VerifyCodeDialog {
    public ResendVerifyEmailDialog(Context context, ContextElementProvider contextElementProvider, Supplier supplier) {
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
