/*
 * Binds a ProductInfo onto a horizontal group-buy card: subtitle, sold-count label, price group or
 * special text, and a rating line that includes the review count. setGroupBuyInfo stores the
 * product and passes it to setGroupBuy. onBindContent reads the stored product, so it must be set
 * first. Views are reached through the holder cast from lazyHolder.getValue().
 */
package tw.com.norsatix.norsatix.view.groupbuycard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.action.ViewActionSupplier;

import app.databinding.GroupBuyHorizontalViewHolder;

import kotlin.jvm.internal.Intrinsics;

import jd.j_2;

import app.link.ProductInfo;

import app.productcard.BaseGroupBuyView;

import text.TextUtil;

import app.util2.ViewUtils;

import view.ViewFinder;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;
import tw.com.norsatix.norsatix.data.review.ReviewInfo;

public final class GroupBuyCardHorizontalView extends BaseGroupBuyView {
    public final j_2 lazyHolder;

    public ProductInfo productInfo;

    public final int layoutId;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public GroupBuyCardHorizontalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutId = R.layout.group_buy_card_horizontal_view;

        lazyHolder = new j_2(new ViewActionSupplier(19, this));
    }

    private GroupBuyHorizontalViewHolder getBinding() {
        return (GroupBuyHorizontalViewHolder) lazyHolder.getValue();
    }

    @Override
    public final void onBindContent() {
        ProductInfo productInfo = this.productInfo;
        // Throws if no product has been stored through setGroupBuyInfo.
        Intrinsics.checkNotNull(productInfo);

        // Description
        getBinding().descriptionText.setText(productInfo.getSubtitle());

        // Sold Count
        getBinding().soldCountText.setText(productInfo.getCount() < 1 ? getContext().getString(R.string.group_buy_card_new_group_buy)
                : getContext().getString(R.string.product_card_sold_count, productInfo.getCount()));

        {
            RichPriceInfo priceInfo = productInfo.getPrice();
            String specialText = priceInfo != null ? priceInfo.specialText : null;
            // A null priceInfo passes null to ViewFinder.isEmpty. When isEmpty reports true, the
            // price group is hidden and setNullableText gets the special text. Otherwise the
            // special text view is hidden, the price group is shown and the suffix is set, or null
            // if priceInfo is null.
            boolean requirePriceLayout = ViewFinder.isEmpty(specialText);

            if (requirePriceLayout) {
                ViewUtils.makeGone(getBinding().priceGroup);

                TextUtil.setNullableText(getBinding().specialPriceText, priceInfo != null ? priceInfo.specialText : null);
            } else {
                ViewUtils.makeGone(getBinding().specialPriceText);
                ViewUtils.makeVisible(getBinding().priceGroup);

                getBinding().suffixText.setText(priceInfo != null ? priceInfo.suffix : null);
            }
        }

        {
            ReviewInfo review = productInfo.getReview();

            // A missing review counts as a rating of 0.0.
            float rating = review != null ? review.rating : 0.0F;

            // The rating line shows only with a review whose rating is above zero, so zero or
            // negative ratings hide it. For example, rating 4.5 with count 120 are both passed
            // into market_group_buy_item_rating_and_count.
            boolean requireRatingLayout = review != null && rating > 0.0F;

            if (requireRatingLayout) {
                ViewUtils.makeVisible(getBinding().ratingGroup);

                getBinding().ratingText.setText(getContext().getString(R.string.market_group_buy_item_rating_and_count, rating, review.count));

            } else {
                ViewUtils.makeGone(getBinding().ratingGroup);
            }
        }
    }

    public final void setGroupBuyInfo(@NonNull ProductInfo productInfo) {
        // Stores the product before setGroupBuy so onBindContent can find it.
        this.productInfo = productInfo;

        setGroupBuy(productInfo);
    }

}
