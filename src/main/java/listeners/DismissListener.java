/*
 * Dialog dismiss listener with two behaviours chosen by kind: 0 calls o(null) on an l target, any
 * other kind forwards the q_2 target's own y0 dialog to its onDismiss.
 */
package listeners;

import android.app.Dialog;
import android.content.DialogInterface;

import dispatch.l;

import s1.q_2;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final int kind;

    public final Object target;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                ((l) this.target).o(null);
                return;
            default:
                q_2 dialogFragment = (q_2) this.target;
                // The dialog passed to onDismiss is the target's y0, not the dialogInterface that
                // was dismissed.
                Dialog dialog = dialogFragment.y0;
                // When y0 is null nothing is forwarded and the dismiss is ignored.
                if (dialog != null) {
                    dialogFragment.onDismiss(dialog);
                    return;
                }
                return;
        }
    }

    public DismissListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
