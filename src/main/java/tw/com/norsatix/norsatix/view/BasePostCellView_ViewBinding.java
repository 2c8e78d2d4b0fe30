/*
 * Fills the view fields of a BasePostCellView by looking up each child id in the given view and
 * checking its type, and nulls them again on unbind. The constructor sets all twelve fields, and
 * unbind may run only once.
 */
package tw.com.norsatix.norsatix.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.EllipsizingTextView;

/**
 * Holds the target only until unbind; a null target means the bindings were already cleared.
 */
public class BasePostCellView_ViewBinding implements Unbinder {
    private BasePostCellView target;

    /**
     * A lookup throws, naming the field in its message, if the id is missing or the view has
     * another type, so the layout must contain all twelve ids with these types.
     */
    public BasePostCellView_ViewBinding(BasePostCellView target, View view) {
        this.target = target;

        target.txtAuthorName = Utils.findRequiredViewAsType(view, R.id.text_post_author_name, "field 'txtAuthorName'", TextView.class);
        target.txtPostTitle = Utils.findRequiredViewAsType(view, R.id.text_post_title, "field 'txtPostTitle'", TextView.class);
        target.txtPostDate = Utils.findRequiredViewAsType(view, R.id.text_post_date, "field 'txtPostDate'", TextView.class);
        target.txtPostContent2 = Utils.findRequiredViewAsType(view, R.id.text_post_content2, "field 'txtPostContent2'", EllipsizingTextView.class);
        target.txtNumInterestedOrLiked = Utils.findRequiredViewAsType(view, R.id.text_post_interested, "field 'txtNumInterestedOrLiked'", TextView.class);
        target.txtNumComment = Utils.findRequiredViewAsType(view, R.id.quantity_of_reply, "field 'txtNumComment'", TextView.class);
        target.imgAuthorPhoto = Utils.findRequiredViewAsType(view, R.id.img_post_author_photo, "field 'imgAuthorPhoto'", ImageView.class);
        target.imgPostPhoto = Utils.findRequiredViewAsType(view, R.id.img_post, "field 'imgPostPhoto'", ImageView.class);
        target.plusOneImg = Utils.findRequiredViewAsType(view, R.id.plus_one_image_of_listitem_post, "field 'plusOneImg'", ImageView.class);
        target.wannaKnow = Utils.findRequiredViewAsType(view, R.id.wanna_know_of_list_item_post, "field 'wannaKnow'", TextView.class);
        target.followBtnWrapper = Utils.findRequiredViewAsType(view, R.id.btn_post_interested, "field 'followBtnWrapper'", LinearLayout.class);
        target.textReplyCountUnit = Utils.findRequiredViewAsType(view, R.id.text_reply_count_unit, "field 'textReplyCountUnit'", TextView.class);
    }

    @Override
    public void unbind() {
        BasePostCellView target = this.target;
        // A second unbind fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any repeat call is caught by the check above.
        this.target = null;

        target.txtAuthorName = null;
        target.txtPostTitle = null;
        target.txtPostDate = null;
        target.txtPostContent2 = null;
        target.txtNumInterestedOrLiked = null;
        target.txtNumComment = null;
        target.imgAuthorPhoto = null;
        target.imgPostPhoto = null;
        target.plusOneImg = null;
        target.wannaKnow = null;
        target.followBtnWrapper = null;
        target.textReplyCountUnit = null;
    }
}
