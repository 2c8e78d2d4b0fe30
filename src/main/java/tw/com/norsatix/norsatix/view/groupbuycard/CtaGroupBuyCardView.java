/*
 * Binds a BaseGroupBuyCard onto a card that shows a price group or special price text, an optional
 * rating, a promotion description and a sold-count label. Callers hand the card to
 * setGroupBuyInfo, which stores it and passes it to setGroupBuy on the base view. onBindContent
 * reads that stored field, so it must not run before setGroupBuyInfo: checkNotNull rejects a null
 * card. Every child view is reached through the holder that lazyHolder returns, and the static
 * applyPadding adjusts that holder's promotion layout from outside the bind.
 */
package tw.com.norsatix.norsatix.view.groupbuycard;

import app.callback.DispatchLambda;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.action.ViewActionSupplier;

import dimension.DimensionUtils;

import app.groupbuy6.BaseGroupBuyCard;

import kotlin.jvm.internal.Intrinsics;

import jd.j_2;

import app.productcard.BaseGroupBuyView;
import app.productcard.PriceRatingViewHolder;

import text.TextUtil;

import app.util2.ViewUtils;

import accessibility.ViewAccessibility;
import delegate.ViewDelegateWrapper;
import view.ViewFinder;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;
import tw.com.norsatix.norsatix.data.review.ReviewInfo;

public final class CtaGroupBuyCardView extends BaseGroupBuyView {

    /**
     * With true, gives the promotion layout 8dp of start padding and 4dp of end padding and keeps
     * its current top and bottom padding. setPaddingRelative makes start and end follow the layout
     * direction. With false, all four paddings become zero.
     */
    public static void applyPadding(@NonNull CtaGroupBuyCardView instance, boolean applyPadding) {
        View promotionLayout = instance.getGroupBuyViewHolder().promotionLayout;

        if (applyPadding) {
            promotionLayout.setPaddingRelative(
                    DimensionUtils.dpToPx(8),
                    promotionLayout.getPaddingTop(),
                    DimensionUtils.dpToPx(4),
                    promotionLayout.getPaddingBottom()
            );
            // Returns early so the padding just applied is not cleared by the zeroing below.
            return;
        }

        promotionLayout.setPadding(0, 0, 0, 0);
    }

    public final j_2 lazyHolder;

    @Nullable
    public BaseGroupBuyCard groupBuyInfo;

    public final int layoutId;

    @LayoutRes
    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public CtaGroupBuyCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutId = R.layout.cta_group_buy_card_view;

        // Child views are reached later through lazyHolder.getValue(), cast to
        // PriceRatingViewHolder.
        lazyHolder = new j_2(new ViewActionSupplier(17, this));
    }

    private PriceRatingViewHolder getGroupBuyViewHolder() {
        return (PriceRatingViewHolder) lazyHolder.getValue();
    }

    @Override
    public final void onBindContent() {
        BaseGroupBuyCard groupBuyInfo = this.groupBuyInfo;
        // Throws if setGroupBuyInfo has not stored a card yet.
        Intrinsics.checkNotNull(groupBuyInfo);

        final int soldCount = groupBuyInfo.itemSoldCount;
        RichPriceInfo priceInfo = groupBuyInfo.priceInfo;

        {
            // Price	Layout
            String specialText = priceInfo != null ? priceInfo.specialText : null;
            // ViewFinder.isEmpty is also given null when priceInfo is null. When it reports true,
            // the price group is hidden with makeGone and setNullableText receives that same
            // special text. Otherwise the price group is shown and the special text view is
            // hidden.
            boolean requirePriceLayout = ViewFinder.isEmpty(specialText);

            if (requirePriceLayout) {
                ViewUtils.makeGone(getGroupBuyViewHolder().priceGroup);

                TextUtil.setNullableText(
                        getGroupBuyViewHolder().specialPriceText,
                        priceInfo != null ? priceInfo.specialText : null
                );
            } else {
                ViewUtils.makeVisible(getGroupBuyViewHolder().priceGroup);

                ViewUtils.makeGone(getGroupBuyViewHolder().specialPriceText);
            }
        }

        {
            // Rating
            final float DEFAULT_VALUE = 0.0F;

            ReviewInfo review = groupBuyInfo.review;
            Float rating = review != null ? review.rating : null;
            // The rating group is hidden when the review or its rating is null, or the rating is
            // exactly 0.0. A rating of 4.5 shows the group with "4.5", the String.valueOf form of
            // the boxed Float.
            boolean requireRatingLayout = rating == null || rating.floatValue() == DEFAULT_VALUE;

            if (requireRatingLayout) {
                ViewUtils.makeGone(getGroupBuyViewHolder().ratingGroup);

            } else {
                ViewUtils.makeVisible(getGroupBuyViewHolder().ratingGroup);

                getGroupBuyViewHolder().ratingText.setText(String.valueOf(rating));
            }
        }

        {
            TextView promotionText = getGroupBuyViewHolder().promotionText;
            promotionText.setText(groupBuyInfo.description);

            // Wraps promotionText in a ViewDelegateWrapper that holds a DispatchLambda bound to
            // this view, and installs it as the accessibility delegate.
            ViewAccessibility.setDelegate(promotionText,
                    new ViewDelegateWrapper(
                            promotionText,
                            promotionText,
                            new DispatchLambda(23, this), 10
                    )
            );

        }


        {
            // Sold Count
            if (soldCount < 1) {
                // A count of zero or below shows the new-group-buy string. Any other count is
                // formatted into product_card_sold_count, so 12 is passed as the format argument.
                getGroupBuyViewHolder().soldCountText.setText(R.string.group_buy_card_new_group_buy);
            } else {
                getGroupBuyViewHolder().soldCountText.setText(getContext().getString(R.string.product_card_sold_count, soldCount));
            }
        }
    }

    public final void setGroupBuyInfo(@NonNull BaseGroupBuyCard groupBuyInfo) {
        // The field is assigned before setGroupBuy runs, so it is already in place during that
        // call.
        this.groupBuyInfo = groupBuyInfo;

        setGroupBuy(groupBuyInfo);
    }
}
