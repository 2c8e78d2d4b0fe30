/*
 * Answers the two dialogs of the profile edit screen. Action 0 stores the chosen parent role and
 * refreshes the label, avatar and save button. Any other action passes the chosen photo source
 * index to a DispatchCoroutine.
 */
package app.callback;

import android.content.DialogInterface;

import tw.com.norsatix.norsatix.mine.MineEditActivity;

/**
 * Dialog click listeners for MineEditActivity; the action selects the handler.
 */
public final class MineEditDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MineEditActivity activity;

    public MineEditDialogClickListener(MineEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = action;
        MineEditActivity activity = this.activity;
        switch (kind) {
            case 0:
                // which is the zero-based list index, so index 0 becomes role 1 and index 1
                // becomes role 2, the inverse of the click listener's mapping.
                activity.parentRole = which + 1;
                activity.updateRoleLabel();
                // The role's default avatar replaces the image only while there is neither a
                // picked photo nor a stored photo URL.
                if (activity.photoUri == null && activity.getUserInfo().photoUrl.length() == 0) {
                    // default avatar for the chosen role
                    activity.getBinding().profileImageView.setImageResource(
                            activity.parentRole != 1 ? 2131231180 : 2131231173);
                }
                activity.canSave = true;
                activity.updateSaveButton();
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            default:
                // The coroutine is started with the raw index before the dialog is dismissed.
                ie.b0_2.q(activity.lifecycleOwner, null, null,
                        new DispatchCoroutine(which, activity, null, 0), 3);
                dialog.dismiss();
                break;
        }
    }
}
