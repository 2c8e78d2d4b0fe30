/*
 * Binds a GroupPostCellView's card views by id onto its package-visible fields, after the base
 * binding has set up the base class views. Each lookup is required, so a layout missing any of
 * these ids fails in the constructor with the quoted field name in the message. unbind nulls these
 * fields, then lets the base clear its own, and a second unbind throws IllegalStateException.
 */
package tw.com.norsatix.norsatix.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;

/**
 * <h1>社群卡view</h1>
 */
public class GroupPostCellView_ViewBinding extends BasePostCellView_ViewBinding {
    /**
     * Held until unbind and set to null there, which marks the binding as cleared.
     */
    private GroupPostCellView target6;

    public GroupPostCellView_ViewBinding(GroupPostCellView target6, View view) {
        // Base fields are bound first, so they are set before these.
        super(target6, view);
        this.target6 = target6;

        target6.layoutPost = Utils.findRequiredViewAsType(view, R.id.layout_post_item, "field 'layoutPost'", LinearLayout.class);
        target6.imgPostPuPuBaby = Utils.findRequiredViewAsType(view, R.id.img_post_pupu_baby, "field 'imgPostPuPuBaby'", ImageView.class);
        target6.imgPostShit = Utils.findRequiredViewAsType(view, R.id.img_post_shit, "field 'imgPostShit'", ImageView.class);
        target6.btnEdit = Utils.findRequiredViewAsType(view, R.id.edit_post_btn, "field 'btnEdit'", ImageButton.class);
        target6.textAlertBabyHealth = Utils.findRequiredViewAsType(view, R.id.text_alert_baby_health, "field 'textAlertBabyHealth'", TextView.class);
        target6.textPostTag = Utils.findRequiredViewAsType(view, R.id.text_post_tag, "field 'textPostTag'", TextView.class);
        target6.textCategoryTag = Utils.findRequiredViewAsType(view, R.id.text_category_tag, "field 'textCategoryTag'", TextView.class);
        // Untyped lookup because the field is declared as a plain View.
        target6.textSourcePrefix = Utils.findRequiredView(view, R.id.text_source_prefix, "field 'textSourcePrefix'");
        target6.imgPostSource = Utils.findRequiredViewAsType(view, R.id.img_post_source, "field 'imgPostSource'", ImageView.class);
        target6.btnSourceLink = Utils.findRequiredViewAsType(view, R.id.btn_source_link, "field 'btnSourceLink'", TextView.class);
        target6.attachedPhotoWrapper = Utils.findRequiredViewAsType(view, R.id.img_post_container, "field 'attachedPhotoWrapper'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        GroupPostCellView target6 = this.target6;
        // A null target means unbind already ran, so a second call is rejected.
        if (target6 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target6 = null;

        target6.layoutPost = null;
        target6.imgPostPuPuBaby = null;
        target6.imgPostShit = null;
        target6.btnEdit = null;
        target6.textAlertBabyHealth = null;

        target6.textPostTag = null;
        target6.textCategoryTag = null;
        target6.textSourcePrefix = null;
        target6.imgPostSource = null;
        target6.btnSourceLink = null;
        target6.attachedPhotoWrapper = null;

        // Base fields are cleared last, the reverse of the binding order.
        super.unbind();
    }
}
