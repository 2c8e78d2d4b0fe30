/*
 * Click handler that flips a CurationPromotionView's expanded flag and passes the new value to
 * setGiftVisible. The mode chosen at construction picks a switch branch, but both branches run
 * identical steps, so every mode behaves the same.
 */
package app.curation2;

import android.view.View;

import tw.com.norsatix.norsatix.ec.market_curation.view.CurationPromotionView;

import app.kotlin.j_2;

public final class PromotionToggleListener implements View.OnClickListener {
    public final int mode;
    public final CurationPromotionView promotionView;

    public PromotionToggleListener(CurationPromotionView view, int i) {
        this.mode = i;
        this.promotionView = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v1) {
        int i = this.mode;
        CurationPromotionView this$0 = this.promotionView;

        switch (i) {
            case 0: {
                int i2 = CurationPromotionView.DEFAULT_INDEX;
                j_2.f("this$0", this$0);
                boolean expanded = this$0.expanded;
                // The flag is flipped before setGiftVisible runs, so the view state and the flag
                // agree. For example, a collapsed view becomes expanded and then gets
                // setGiftVisible(true).
                this$0.expanded = expanded ? false : true;
                this$0.setGiftVisible(this$0.expanded);
                return;
            }
            default: {
                int i3 = CurationPromotionView.DEFAULT_INDEX;
                j_2.f("this$0", this$0);
                boolean expanded2 = this$0.expanded;
                this$0.expanded = expanded2 ? false : true;
                this$0.setGiftVisible(this$0.expanded);
                return;
            }
        }
    }
}
