/*
 * Links each share dialog choice (LINE, Facebook or another target) to the view id of its button.
 */
package tw.com.norsatix.norsatix.enumeration;

import tw.com.norsatix.norsatix.R;

public enum ShareOption {
    OPTION_SHARE_TO_LINE(R.id.btn_share_to_line_of_share_dialog),
    OPTION_SHARE_TO_FACEBOOK(R.id.btn_share_to_facebook_of_share_dialog),
    OPTION_SHARE_TO_OTHER(R.id.btn_share_to_other_of_share_dialog);

    private int btnID;

    ShareOption(int btnID) {
        this.btnID = btnID;
    }

    public int getBtnID() {
        return btnID;
    }
}
