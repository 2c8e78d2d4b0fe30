/*
 * Shows a promotion's title and content in an inflated layout, with a divider whose visibility is
 * set again on each bind.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.view;

import app.binding.ViewBindingFactory;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.PromotionBinding;

import jd.j_2;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.market.GroupPromotionTypeB;

public final class GroupbuyBPromotionView extends ConstraintLayout {
    public final j_2 binding;
    public boolean hidden;

    public GroupbuyBPromotionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        inflate(context, R.layout.promotion, this);
        this.binding = new j_2(new ViewBindingFactory(25, this));
    }

    private final PromotionBinding getBinding() {
        return (PromotionBinding) this.binding.getValue();
    }

    /**
     * A null promotion leaves the previous title and content in place, but the divider is still
     * updated from hide: true gives GONE (8) and false gives VISIBLE (0), so the space is removed
     * rather than left blank.
     */
    public final void bind(GroupPromotionTypeB groupPromotionTypeB, boolean hide) {
        this.hidden = hide;
        if (groupPromotionTypeB != null) {
            getBinding().title.setText(groupPromotionTypeB.title);
            getBinding().content.setText(groupPromotionTypeB.content);
        }
        getBinding().divider.setVisibility(!this.hidden ? 0 : 8);
    }
}
