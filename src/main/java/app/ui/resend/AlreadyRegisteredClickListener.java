/*
 * Click listener for the two login buttons of AlreadyRegisteredDialog: kind 0 reports GOOGLE to
 * the dialog's listener, any other kind reports FACEBOOK, and both then dismiss the dialog.
 */
package app.ui.resend;

import android.view.View;

import app.login.LoginType;

public final class AlreadyRegisteredClickListener implements View.OnClickListener {

    public final int kind;

    public final AlreadyRegisteredDialog dialog;

    public AlreadyRegisteredClickListener(AlreadyRegisteredDialog alreadyRegisteredDialog, int kind) {
        this.kind = kind;
        this.dialog = alreadyRegisteredDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is matched; every other value, including the 1 the dialog passes for its other
        // button, takes the FACEBOOK branch.
        switch (this.kind) {
            case 0:
                AlreadyRegisteredDialog alreadyRegisteredDialog = this.dialog;
                xd.j_2.f("this$0", alreadyRegisteredDialog);
                alreadyRegisteredDialog.listener.j(LoginType.GOOGLE);
                // Dismissal follows the listener call, so the listener runs while the dialog is
                // still showing.
                alreadyRegisteredDialog.dismiss();
                return;
            default:
                AlreadyRegisteredDialog alreadyRegisteredDialog2 = this.dialog;
                xd.j_2.f("this$0", alreadyRegisteredDialog2);
                alreadyRegisteredDialog2.listener.j(LoginType.FACEBOOK);
                alreadyRegisteredDialog2.dismiss();
                return;
        }
    }
}
