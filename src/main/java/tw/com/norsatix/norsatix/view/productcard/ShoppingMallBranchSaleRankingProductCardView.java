/*
 * Fills the extra fields of a shopping-mall branch sale ranking card: the group-buy price, the
 * original price and up to two coloured badges, each hidden when its data is missing. setProduct
 * stores the product and passes it on to the inherited setProduct, and bindExtras does nothing
 * while no product is set.
 */
package tw.com.norsatix.norsatix.view.productcard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.action.ViewActionSupplier;
import app.databinding.ShoppingMallBranchSaleRankingViewHolder;
import app.link.ExtendedLinkInfo;
import app.link.PageData;
import app.productcard2.AbstractProductCardView;
import app.strings.ViewFinder;

import java.util.List;

import jd.j_2;

import product.Product;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.badge.BadgeV3;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;

import app.util2.ViewUtils;

public final class ShoppingMallBranchSaleRankingProductCardView extends AbstractProductCardView {
    public static final int defaultValue = 0;
    public Product product;
    public final int layoutId;
    public final j_2 bindingLazy;

    public ShoppingMallBranchSaleRankingProductCardView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        xd.j_2.f("context", context);
        int layout = R.layout.shopping_mall_branch_sale_ranking_product_card_view;
        this.layoutId = layout;
        ViewActionSupplier bindingSupplier = new ViewActionSupplier(29, this);
        this.bindingLazy = new j_2(bindingSupplier);
    }

    private final ShoppingMallBranchSaleRankingViewHolder getBinding() {
        return (ShoppingMallBranchSaleRankingViewHolder) this.bindingLazy.getValue();
    }

    @Override
    public final void bindExtras() {
        ExtendedLinkInfo priceInfo;
        Product product = this.product;
        if (product == null) {
            return;
        }

        priceInfo = product.priceInfo;
        // priceInfo must be a RichPriceInfo; any other type makes this cast throw
        // ClassCastException.
        RichPriceInfo richPrice = (RichPriceInfo) priceInfo;
        if (ViewFinder.hasText(richPrice.price2)) {
            TextView priceText = this.getViewHolder().priceText;
            ViewUtils.makeVisible(priceText);
            // Both prices are formatted with the groupbuy_price string, with the raw price text as
            // its argument.
            priceText.setText(priceText.getContext().getString(R.string.groupbuy_price, richPrice.price2));
        } else {
            ViewUtils.hide(this.getViewHolder().priceText);
        }

        String originPrice = richPrice.originPrice2;
        // The original price is shown only when it has text and ProductHelpers.hasOriginalPrice(priceInfo) holds.
        if (ViewFinder.hasText(originPrice) && android.support.v4.media.session.ProductHelpers.hasOriginalPrice(priceInfo)) {
            TextView originalPriceText = this.getBinding().originalPriceText;
            ViewUtils.makeVisible(originalPriceText);
            originalPriceText.setText(originalPriceText.getContext().getString(R.string.groupbuy_price, originPrice));
        } else {
            ViewUtils.hide(this.getBinding().originalPriceText);
        }

        List badges = (List) product.badgeList;
        // With no badges both slots are hidden, one badge fills only the first slot, and with
        // three or more only the first two are shown.
        if (((List) badges).isEmpty()) {
            ViewUtils.hide(this.getBinding().firstBadgeText);
        } else {
            BadgeV3 firstBadge = (BadgeV3) ((List) badges).get(0);
            View firstBadgeView = this.getBinding().firstBadgeText;
            ViewUtils.makeVisible(firstBadgeView);
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse, so badge colours must be valid.
            firstBadgeView.setBackgroundColor(Color.parseColor(firstBadge.backgroundColor));
            TextView firstBadgeText = this.getBinding().firstBadgeText;
            firstBadgeText.setText(firstBadge.text);
            firstBadgeText.setTextColor(Color.parseColor(firstBadge.textColor));
        }

        // Reached only with two or more badges. Otherwise the second slot is hidden below, which
        // clears anything left from a previous product.
        if (!((List) badges).isEmpty() && ((List) badges).size() >= 2) {
            BadgeV3 secondBadge = (BadgeV3) ((List) badges).get(1);
            View secondBadgeView = this.getBinding().secondBadgeText;
            ViewUtils.makeVisible(secondBadgeView);
            secondBadgeView.setBackgroundColor(Color.parseColor(secondBadge.backgroundColor));
            TextView secondBadgeText = this.getBinding().secondBadgeText;
            secondBadgeText.setText(secondBadge.text);
            secondBadgeText.setTextColor(Color.parseColor(secondBadge.textColor));
            return;
        }

        ViewUtils.hide(this.getBinding().secondBadgeText);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public final void setProduct(Product product) {
        xd.j_2.f("product", product);
        this.product = product;
        // The cast picks the inherited setProduct(PageData) overload instead of calling this
        // method again.
        this.setProduct((PageData) product);
    }
}
