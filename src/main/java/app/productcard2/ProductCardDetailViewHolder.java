/*
 * Finds, once, the views a detailed product card binds to: texts for sold count, promotion and
 * original price, four badge views, the price Flow, the add-to-cart controls and the subscribe
 * button. Each lookup is passed to xd.j_2.e with the found view, then cast to the expected widget
 * type. A layout whose id holds a different widget type therefore fails here with
 * ClassCastException, not later during binding.
 */
package app.productcard2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.badge.ProductCardBadgeView;

public final class ProductCardDetailViewHolder {
    /**
     * Stored without a cast, so any widget type under addToCartButton is accepted.
     */
    public final View addToCartButton;
    public final ImageView addToCartImage;
    /**
     * A ConstraintLayout Group, so visibility set on it also applies to every view it references.
     */
    public final Group addToCartGroup;
    public final ProductCardBadgeView firstBadge;
    /**
     * A ConstraintLayout Flow helper that lays out the price views it references.
     */
    public final Flow priceFlow;
    public final ProductCardBadgeView thirdBadge;
    public final TextView subscribeButton;
    public final TextView promotionText;
    public final ProductCardBadgeView secondBadge;
    public final TextView originPriceText;
    public final TextView soldCountText;
    public final ProductCardBadgeView lowStockBadge;

    public ProductCardDetailViewHolder(View view) {
        // All ids are looked up under the view passed in; CartSubscription3LinesViewHolderFactory
        // passes the card's root view.
        View soldCountView = view.findViewById(R.id.soldCountText);
        xd.j_2.e("findViewById(...)", soldCountView);
        this.soldCountText = (TextView) soldCountView;
        View badge1View = view.findViewById(R.id.badge1);
        xd.j_2.e("findViewById(...)", badge1View);
        this.firstBadge = (ProductCardBadgeView) badge1View;
        View badge2View = view.findViewById(R.id.badge2);
        xd.j_2.e("findViewById(...)", badge2View);
        this.secondBadge = (ProductCardBadgeView) badge2View;
        View badge3View = view.findViewById(R.id.badge3);
        xd.j_2.e("findViewById(...)", badge3View);
        this.thirdBadge = (ProductCardBadgeView) badge3View;
        View lowStockView = view.findViewById(R.id.lowStockBadge);
        xd.j_2.e("findViewById(...)", lowStockView);
        this.lowStockBadge = (ProductCardBadgeView) lowStockView;
        View promotionView = view.findViewById(R.id.promotionText);
        xd.j_2.e("findViewById(...)", promotionView);
        this.promotionText = (TextView) promotionView;
        View originPriceView = view.findViewById(R.id.originPriceText);
        xd.j_2.e("findViewById(...)", originPriceView);
        this.originPriceText = (TextView) originPriceView;
        View priceFlowView = view.findViewById(R.id.priceFlow);
        xd.j_2.e("findViewById(...)", priceFlowView);
        this.priceFlow = (Flow) priceFlowView;
        View addToCartImageView = view.findViewById(R.id.addToCartImage);
        xd.j_2.e("findViewById(...)", addToCartImageView);
        this.addToCartImage = (ImageView) addToCartImageView;
        View addToCartButtonView = view.findViewById(R.id.addToCartButton);
        xd.j_2.e("findViewById(...)", addToCartButtonView);
        this.addToCartButton = addToCartButtonView;
        View addToCartGroupView = view.findViewById(R.id.addToCartGroup);
        xd.j_2.e("findViewById(...)", addToCartGroupView);
        this.addToCartGroup = (Group) addToCartGroupView;
        View subscribeView = view.findViewById(R.id.subscribeButton);
        xd.j_2.e("findViewById(...)", subscribeView);
        this.subscribeButton = (TextView) subscribeView;
    }
}
