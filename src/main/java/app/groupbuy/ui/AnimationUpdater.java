/*
 * Passes each ValueAnimator frame to one of two static update methods on
 * GroupbuyBPromotionFullGiftView, chosen by the type code fixed at construction. Code 0 drives the
 * layout height update and any other code drives the arrow rotation update.
 */
package app.groupbuy.ui;

import android.animation.ValueAnimator;

import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBPromotionFullGiftView;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final GroupbuyBPromotionFullGiftView view;

    public AnimationUpdater(GroupbuyBPromotionFullGiftView groupbuyBPromotionFullGiftView, int i) {
        this.type = i;
        this.view = groupbuyBPromotionFullGiftView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.type;
        GroupbuyBPromotionFullGiftView groupbuyBPromotionFullGiftView = this.view;
        // Only 0 selects the height branch; 1, 2 or any other value all fall to rotation. The
        // animator is handed on unchanged, together with the view this updater was built for.
        switch (i) {
            case 0:
                GroupbuyBPromotionFullGiftView.updateLayoutHeight(groupbuyBPromotionFullGiftView, valueAnimator);
                break;
            default:
                GroupbuyBPromotionFullGiftView.updateArrowRotation(groupbuyBPromotionFullGiftView, valueAnimator);
                break;
        }
    }
}
