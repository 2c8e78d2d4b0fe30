/*
 * Lists the actions an ActionBottomSheet can show. Each one pairs a title string, an icon drawable
 * and a tint color resource, and the sheet reads these when it builds its rows.
 */
package qa.discuss;

import tw.com.norsatix.norsatix.R;

public enum ActionSheetItem {
    UNFOLLOW(R.string.qa_discuss_detail_action_sheet_other_follow, R.drawable.ic_like_outline, R.color.grey_4a4a4a),
    /**
     * FOLLOW uses the same title as UNFOLLOW but the filled icon, and its color of 0 makes the
     * sheet skip tinting it.
     */
    FOLLOW(R.string.qa_discuss_detail_action_sheet_other_follow, R.drawable.ic_like_filled, 0),
    SHARE(R.string.qa_discuss_detail_action_sheet_other_share, 2131231129, R.color.grey_4a4a4a),
    HOME(R.string.qa_discuss_detail_action_sheet_other_home, 2131231070, R.color.grey_4a4a4a),
    EDIT_POST(R.string.qa_discuss_detail_action_sheet_post_owner_edit, R.drawable.ic_edit, R.color.grey_4a4a4a),
    DELETE_POST(R.string.qa_discuss_detail_action_sheet_post_owner_delete, R.drawable.ic_delete, R.color.grey_4a4a4a),
    EDIT_ANSWER(R.string.qa_discuss_detail_action_sheet_answer_owner_edit, R.drawable.ic_edit, R.color.grey_4a4a4a),
    DELETE_ANSWER(R.string.qa_discuss_detail_action_sheet_answer_owner_delete, R.drawable.ic_delete, R.color.grey_4a4a4a);

    public final int colorRes;
    public final int iconRes;
    public final int titleRes;

    /**
     * Arguments arrive in title, icon, color order, which differs from the order the fields are
     * declared in; a color of 0 tells ActionBottomSheet to leave the icon untinted.
     */
    ActionSheetItem(int i, int i2, int i3) {
        this.titleRes = i;
        this.iconRes = i2;
        this.colorRes = i3;
    }
}
