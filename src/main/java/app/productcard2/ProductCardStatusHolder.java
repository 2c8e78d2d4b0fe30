/*
 * Resolves nine views of a product card's status and price area from itemView once, in the
 * constructor, and keeps them as typed final fields for binding code. Each lookup result is passed
 * to xd.j_2.e with "findViewById(...)" before its cast.
 */
package app.productcard2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.badge.ProductCardBadgeView;

public final class ProductCardStatusHolder {
    public final ProductCardBadgeView lowStockBadge;
    public final TextView essayText;
    public final TextView discountText;
    public final TextView originPriceText;
    public final TextView promotionText;
    /**
     * A ConstraintLayout Group sets the visibility of every view it references in the layout
     * together, so toggling statusGroup affects those views as one.
     */
    public final Group statusGroup;
    public final TextView statusText;
    public final ImageView statusIconImage;
    public final ImageView soldOutImage;

    /**
     * itemView must contain all nine ids; a view whose class differs from its cast, such as a
     * lowStockBadge that is not a ProductCardBadgeView, throws ClassCastException during
     * construction, pointing the failure at the layout rather than at later binding.
     */
    public ProductCardStatusHolder(View itemView) {
        View lowStockBadgeView = itemView.findViewById(R.id.lowStockBadge);
        xd.j_2.e("findViewById(...)", lowStockBadgeView);
        this.lowStockBadge = (ProductCardBadgeView) lowStockBadgeView;
        View essayTextView = itemView.findViewById(R.id.essayText);
        xd.j_2.e("findViewById(...)", essayTextView);
        this.essayText = (TextView) essayTextView;
        View discountTextView = itemView.findViewById(R.id.discountText);
        xd.j_2.e("findViewById(...)", discountTextView);
        this.discountText = (TextView) discountTextView;
        View originPriceTextView = itemView.findViewById(R.id.originPriceText);
        xd.j_2.e("findViewById(...)", originPriceTextView);
        this.originPriceText = (TextView) originPriceTextView;
        View promotionTextView = itemView.findViewById(R.id.promotionText);
        xd.j_2.e("findViewById(...)", promotionTextView);
        this.promotionText = (TextView) promotionTextView;
        View statusGroupView = itemView.findViewById(R.id.statusGroup);
        xd.j_2.e("findViewById(...)", statusGroupView);
        this.statusGroup = (Group) statusGroupView;
        View statusTextView = itemView.findViewById(R.id.statusText);
        xd.j_2.e("findViewById(...)", statusTextView);
        this.statusText = (TextView) statusTextView;
        View statusIconImageView = itemView.findViewById(R.id.statusIconImage);
        xd.j_2.e("findViewById(...)", statusIconImageView);
        this.statusIconImage = (ImageView) statusIconImageView;
        View soldOutImageView = itemView.findViewById(R.id.soldOutImage);
        xd.j_2.e("findViewById(...)", soldOutImageView);
        this.soldOutImage = (ImageView) soldOutImageView;
    }
}
