/*
 * Binds a GroupBuyInfo onto the full product-style group-buy card: price or special text, rating,
 * description, two left badges and one right badge, a cover mask and a sold-count label.
 * setGroupBuyInfo stores the info and passes it to setGroupBuy. onBindContent then reads the
 * stored field, which checkNotNull requires to be set. The badge block scans badgeList once to
 * collect every "left" badge and a second time to find the first "right" badge. The class is not
 * final, but onBindContent and setGroupBuyInfo are, so subclasses cannot change how binding works.
 */
package tw.com.norsatix.norsatix.view.groupbuycard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import app.action.ViewActionSupplier;

import kotlin.collections.CollectionsKt;

import app.groupbuy6.GroupBuyInfo;

import kotlin.jvm.internal.Intrinsics;

import jd.j_2;

import app.productcard.BaseGroupBuyView;
import app.productcard.FullProductCardViewHolder;

import text.TextUtil;

import app.util2.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.badge.BadgeV2;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;
import tw.com.norsatix.norsatix.ui.badge.ProductCardBadgeView;

public class GroupBuyCardView extends BaseGroupBuyView {

    public final j_2 lazyHolder;

    public GroupBuyInfo groupBuyInfo;

    public final int layoutId;

    @LayoutRes
    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public GroupBuyCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutId = R.layout.group_buy_card_view;

        // The holder is later obtained through lazyHolder.getValue() and cast to
        // FullProductCardViewHolder.
        lazyHolder = new j_2(new ViewActionSupplier(20, this));
    }

    private FullProductCardViewHolder getGroupBuyViewHolder() {
        return (FullProductCardViewHolder) lazyHolder.getValue();
    }

    @Override
    public final void onBindContent() {
        GroupBuyInfo groupBuyInfo = this.groupBuyInfo;
        Intrinsics.checkNotNull(groupBuyInfo);

        final int soldCount = groupBuyInfo.itemSoldCount;
        final Iterable badgeList = groupBuyInfo.badgeList;
        RichPriceInfo priceInfo = groupBuyInfo.priceInfo;

        {
            // specialText is dereferenced, so priceInfo and its specialText must be non-null.
            // Non-empty text hides the price group and passes the text to setNullableText. Empty
            // text shows the price group and hides the special text view.
            boolean requirePriceLayout = priceInfo.specialText.length() > 0;

            if (requirePriceLayout) {
                ViewUtils.makeGone(getGroupBuyViewHolder().priceGroup);

                TextUtil.setNullableText(getGroupBuyViewHolder().specialPriceText, priceInfo.specialText);
            } else {
                ViewUtils.makeVisible(getGroupBuyViewHolder().priceGroup);

                ViewUtils.makeGone(getGroupBuyViewHolder().specialPriceText);
            }
        }

        {
            final float DEFAULT_VALUE = (float) 0;

            // review must be non-null. Only a rating of exactly 0.0 hides the group, and 2.5 would
            // show "2.5".
            final float rating = groupBuyInfo.review.rating;

            if (rating == DEFAULT_VALUE) {
                ViewUtils.makeGone(getGroupBuyViewHolder().ratingGroup);

            } else {
                ViewUtils.makeVisible(getGroupBuyViewHolder().ratingGroup);

                getGroupBuyViewHolder().ratingText.setText(String.valueOf(rating));
            }
        }

        {
            TextView descriptionText = getGroupBuyViewHolder().descriptionText;

            descriptionText.setText(groupBuyInfo.description);
        }

        {
            // begin Badge
            Iterable badges = (Iterable) badgeList;

            // Receives every badge typed "left", in the order badgeList yields them.
            Collection leftBadges = (Collection) (new ArrayList());

            List leftBadgeList;
            ProductCardBadgeView badgeView;
            BadgeV2 candidate;
            ProductCardBadgeView secondLeftBadgeView;
            BadgeV2 badge;
            byte visibility;
            Object rightElement;
            Iterator rightIterator;
            {
                Iterable source = badges;
                for (Object element : source) {
                    Object item = element;
                    if (Intrinsics.areEqual(((BadgeV2) item).type, "left")) {
                        leftBadges.add(item);
                    }
                }
                leftBadgeList = (List) leftBadges;

                badgeView = getGroupBuyViewHolder().badgeLeft1;
                // getOrNull gives null when there is no first left badge.
                badge = (BadgeV2) CollectionsKt.getOrNull(leftBadgeList, 0);

                // 0 is View.VISIBLE and 8 is View.GONE. The int value is narrowed to a byte and
                // widened back when passed to setVisibility.
                visibility = (byte) (badge != null ? 0 : 8);

                badgeView.setVisibility((int) visibility);
                // Skipping setBadge for a missing badge leaves the hidden view with its previous
                // badge.
                if (badge != null) {
                    badgeView.setBadge(badge);
                }

                secondLeftBadgeView = getGroupBuyViewHolder().badgeLeft2;


                // Index 1 is the second left badge. Any left badge beyond the second is not
                // displayed.
                BadgeV2 secondLeftBadge = (BadgeV2) CollectionsKt.getOrNull(leftBadgeList, 1);


                visibility = (byte) (secondLeftBadge != null ? 0 : 8);


                secondLeftBadgeView.setVisibility((int) visibility);
                if (secondLeftBadge != null) {
                    secondLeftBadgeView.setBadge(secondLeftBadge);
                }

                badgeView = getGroupBuyViewHolder().badgeRight;
                // A new pass over the full badge list, separate from the left-badge scan.
                rightIterator = ((Iterable) badgeList).iterator();

                while (true) {
                    if (!rightIterator.hasNext()) {
                        rightElement = null;
                        break;
                    } else {
                        // The loop stops at the first badge typed "right". If none exists,
                        // rightElement is null and the right view is hidden.
                        candidate = (BadgeV2) rightIterator.next();
                        if (Intrinsics.areEqual(((BadgeV2) candidate).type, "right")) {
                            rightElement = candidate;
                            break;
                        }
                    }
                }

                badge = (BadgeV2) rightElement;


                visibility = (byte) (badge != null ? 0 : 8);


                badgeView.setVisibility((int) visibility);
                if (badge != null) {
                    badgeView.setBadge(badge);
                }
                // end Badge
            }

            {
                // begin Cover
                View coverMaskView = getGroupBuyViewHolder().coverMaskView;

                // The cover mask is visible only when GroupBuyCoverChecks.shouldShowCoverMask is
                // true for this info.
                visibility = (byte) (GroupBuyCoverChecks.shouldShowCoverMask(groupBuyInfo) ? 0 : 8);

                // end Cover

                coverMaskView.setVisibility((int) visibility);

            }

            {
                // Sold Count
                if (soldCount < 1) {
                    // A sold count below 1 shows the new-group-buy string.
                    getGroupBuyViewHolder().soldCountText.setText(R.string.group_buy_card_new_group_buy);
                } else {
                    // Otherwise the count is formatted into product_card_sold_count, so 7 is
                    // passed as its argument.
                    getGroupBuyViewHolder().soldCountText.setText(getContext().getString(R.string.product_card_sold_count, soldCount));
                }
            }
        }
    }

    public final void setGroupBuyInfo(@NonNull GroupBuyInfo groupBuyInfo) {
        // Sets the field before setGroupBuy so the stored info is available from then on.
        this.groupBuyInfo = groupBuyInfo;

        setGroupBuy(groupBuyInfo);
    }

}
