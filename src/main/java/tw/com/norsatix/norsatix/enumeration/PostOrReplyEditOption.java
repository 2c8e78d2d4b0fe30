/*
 * Links the revise and delete choices of the post or reply edit dialog to their button view ids.
 */
package tw.com.norsatix.norsatix.enumeration;

import tw.com.norsatix.norsatix.R;

public enum PostOrReplyEditOption {
    OPTION_REVISE(R.id.btn_revise_of_post_or_reply_edit_dialog),
    OPTION_DELETE(R.id.btn_delete_of_post_or_reply_edit_dialog);

    private int btnID;

    PostOrReplyEditOption (int btnID) {
        this.btnID = btnID;
    }

    public int getBtnID() {
        return btnID;
    }
}
