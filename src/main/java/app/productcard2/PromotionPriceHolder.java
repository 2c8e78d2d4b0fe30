/*
 * Finds promotionText and originPriceText in itemView once at construction, passing each to
 * xd.j_2.e before casting it to TextView; both ids must exist in the layout as TextViews.
 */
package app.productcard2;

import android.view.View;
import android.widget.TextView;

import tw.com.norsatix.norsatix.R;

public final class PromotionPriceHolder {
    public final TextView promotionText;
    public final TextView originPriceText;

    public PromotionPriceHolder(View itemView) {
        View promotionTextView = itemView.findViewById(R.id.promotionText);
        xd.j_2.e("findViewById(...)", promotionTextView);
        this.promotionText = (TextView) promotionTextView;
        View originPriceTextView = itemView.findViewById(R.id.originPriceText);
        xd.j_2.e("findViewById(...)", originPriceTextView);
        this.originPriceText = (TextView) originPriceTextView;
    }
}
