/*
 * Finds four child views of a small product card once, in the constructor, passing each to
 * xd.j_2.e before its cast; the ids and types match the first four fields of LargeCardViewHolder.
 */
package app.productcard2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import tw.com.norsatix.norsatix.R;

public final class SmallCardViewHolder {
    public final TextView promotionText;
    public final ViewGroup badgeContainer;
    public final TextView originPriceText;
    public final TextView soldCountText;

    /**
     * itemView must contain all four ids with matching view classes, or a cast throws
     * ClassCastException here; SmallCardProvider passes the view holder's rootView.
     */
    public SmallCardViewHolder(View itemView) {
        View promotionTextView = itemView.findViewById(R.id.promotionText);
        xd.j_2.e("findViewById(...)", promotionTextView);
        this.promotionText = (TextView) promotionTextView;
        View badgeContainerView = itemView.findViewById(R.id.badgeContainer);
        xd.j_2.e("findViewById(...)", badgeContainerView);
        this.badgeContainer = (ViewGroup) badgeContainerView;
        View originPriceTextView = itemView.findViewById(R.id.originPriceText);
        xd.j_2.e("findViewById(...)", originPriceTextView);
        this.originPriceText = (TextView) originPriceTextView;
        View soldCountTextView = itemView.findViewById(R.id.soldCountText);
        xd.j_2.e("findViewById(...)", soldCountTextView);
        this.soldCountText = (TextView) soldCountTextView;
    }
}
