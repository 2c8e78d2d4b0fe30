/*
 * Binds a BaseGroupBuyCard onto a compact card: price group or special text, an optional rating, a
 * promotion description and a sold-count label. setGroupBuyInfo stores the card and passes it to
 * setGroupBuy. onBindContent reads the stored card and fails in checkNotNull if none was set.
 * Views come from a CompactPriceViewHolder that lazyHolder supplies.
 */
package tw.com.norsatix.norsatix.view.groupbuycard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.action.ViewActionSupplier;

import app.productcard.CompactPriceViewHolder;

import app.groupbuy6.BaseGroupBuyCard;

import kotlin.jvm.internal.Intrinsics;

import jd.j_2;

import app.productcard.BaseGroupBuyView;

import text.TextUtil;

import app.util2.ViewUtils;

import view.ViewFinder;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;
import tw.com.norsatix.norsatix.data.review.ReviewInfo;

public final class PromotionTextGroupBuyCardView extends BaseGroupBuyView {
    @Nullable
    public BaseGroupBuyCard groupBuyInfo;

    public final int layoutId;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public PromotionTextGroupBuyCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutId = R.layout.promotion_text_group_buy_card_view;

        // lazyHolder is declared below the constructor but is still a final field assigned here.
        lazyHolder = new j_2(new ViewActionSupplier(22, this));
    }

    public final j_2 lazyHolder;

    private CompactPriceViewHolder getGroupBuyViewHolder() {
        return (CompactPriceViewHolder) lazyHolder.getValue();
    }

    @Override
    public final void onBindContent() {
        BaseGroupBuyCard groupBuyInfo = this.groupBuyInfo;
        Intrinsics.checkNotNull(groupBuyInfo);

        final int soldCount = groupBuyInfo.itemSoldCount;
        RichPriceInfo priceInfo = groupBuyInfo.priceInfo;

        {
            // Price	Layout
            String specialText = priceInfo != null ? priceInfo.specialText : null;
            // A null priceInfo gives null special text. When ViewFinder.isEmpty reports true, the
            // price group is hidden and setNullableText receives that text. Otherwise the price
            // group is shown and the special text view is hidden.
            boolean requirePriceLayout = ViewFinder.isEmpty(specialText);

            if (requirePriceLayout) {
                ViewUtils.makeGone(getGroupBuyViewHolder().priceGroup);

                TextUtil.setNullableText(getGroupBuyViewHolder().specialPriceText, priceInfo != null ? priceInfo.specialText : null);
            } else {
                ViewUtils.makeVisible(getGroupBuyViewHolder().priceGroup);

                ViewUtils.makeGone(getGroupBuyViewHolder().specialPriceText);
            }
        }

        {
            // Rating
            final float DEFAULT_VALUE = 0.0F;

            ReviewInfo review = groupBuyInfo.review;
            // The rating group is hidden for a missing review or a rating of exactly 0.0.
            boolean requireRatingLayout = review == null || review.rating == DEFAULT_VALUE;

            if (requireRatingLayout) {
                ViewUtils.makeGone(getGroupBuyViewHolder().ratingGroup);

            } else {
                ViewUtils.makeVisible(getGroupBuyViewHolder().ratingGroup);

                // In this branch the review exists, so the boxed rating is printed. A rating of
                // 4.0 becomes "4.0".
                getGroupBuyViewHolder().ratingText.setText(String.valueOf(review != null ? review.rating : null));
            }
        }

        {
            // The card's description is shown as the promotion text.
            getGroupBuyViewHolder().promotionText.setText(groupBuyInfo.description);
        }


        {
            // Sold Count
            if (soldCount < 1) {
                // Counts below 1 show the new-group-buy string.
                getGroupBuyViewHolder().soldCountText.setText(R.string.group_buy_card_new_group_buy);
            } else {
                // Other counts, for example 30, are formatted into product_card_sold_count.
                getGroupBuyViewHolder().soldCountText.setText(getContext().getString(R.string.product_card_sold_count, soldCount));
            }
        }
    }

    public final void setGroupBuyInfo(@NonNull BaseGroupBuyCard groupBuyInfo) {
        // Stores the card before setGroupBuy so it is available to the bind.
        this.groupBuyInfo = groupBuyInfo;

        setGroupBuy(groupBuyInfo);
    }
}
