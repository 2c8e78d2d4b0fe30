/*
 * Binds a GroupBuyInfo onto a card with no sold-count label: price group or special text, rating,
 * description, up to two left badges and one right badge, and a cover mask. setGroupBuyInfo stores
 * the info and passes it to setGroupBuy. onBindContent then reads it and throws through
 * checkNotNull if nothing was stored. Badges are picked from one badgeList by two passes: every
 * badge typed "left" is collected, then the first typed "right" is found. All views come from the
 * holder that lazyHolder returns.
 */
package tw.com.norsatix.norsatix.view.groupbuycard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;


import app.action.ViewActionSupplier;

import kotlin.collections.CollectionsKt;

import app.databinding.GroupBuyWithoutSoldCountViewHolder;

import app.groupbuy6.GroupBuyInfo;

import kotlin.jvm.internal.Intrinsics;

import jd.j_2;

import app.productcard.BaseGroupBuyView;

import app.util2.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.badge.BadgeV2;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;
import tw.com.norsatix.norsatix.ui.badge.ProductCardBadgeView;

public final class GroupBuyCardWithoutSoldCountView extends BaseGroupBuyView {
    public final int layoutId;

    public final j_2 lazyHolder;

    @Nullable
    public GroupBuyInfo groupBuyInfo;

    @LayoutRes
    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public GroupBuyCardWithoutSoldCountView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutId = R.layout.group_buy_card_without_sold_count_view;

        // Views are later reached through lazyHolder.getValue(), cast to
        // GroupBuyWithoutSoldCountViewHolder.
        lazyHolder = new j_2(new ViewActionSupplier(21, this));
    }

    private GroupBuyWithoutSoldCountViewHolder getBinding() {
        return (GroupBuyWithoutSoldCountViewHolder) lazyHolder.getValue();
    }

    public final void setGroupBuyInfo(@NonNull GroupBuyInfo groupBuyInfo) {
        // Assigns the field before setGroupBuy so onBindContent finds it once binding happens.
        this.groupBuyInfo = groupBuyInfo;

        setGroupBuy(groupBuyInfo);
    }

    @Override
    public final void onBindContent() {
        GroupBuyInfo groupBuyInfo = this.groupBuyInfo;
        Intrinsics.checkNotNull(groupBuyInfo);

        final Iterable badgeList = groupBuyInfo.badgeList;
        RichPriceInfo priceInfo = groupBuyInfo.priceInfo;

        {
            // priceInfo and specialText must be non-null, since both are dereferenced here.
            boolean requirePriceLayout = priceInfo.specialText.length() > 0;

            if (requirePriceLayout) {
                Group priceGroup = getBinding().priceGroup;
                ViewUtils.makeGone(priceGroup);
                TextView priceText = getBinding().specialPriceText;

                // Shown explicitly because the other branch hides this view. Without this line, a
                // view hidden by an earlier bind would stay hidden.
                ViewUtils.makeVisible(priceText);

                priceText.setText(priceInfo.specialText);
            } else {
                Group priceGroup = getBinding().priceGroup;

                ViewUtils.makeVisible(priceGroup);
                TextView specialPriceText = getBinding().specialPriceText;

                // With empty special text, only the price group remains visible.
                ViewUtils.makeGone(specialPriceText);
            }

        }

        {
            final float DEFAULT_VALUE = 0.0f;
            // Rating
            final float rating = groupBuyInfo.review.rating;

            // review must be non-null. A rating of exactly 0.0 hides the group, and 1.5 shows
            // "1.5".
            boolean requireRatingLayout = rating == DEFAULT_VALUE;

            if (requireRatingLayout) {
                Group ratingGroup = getBinding().ratingGroup;
                ViewUtils.makeGone(ratingGroup);
            } else {
                Group ratingGroup = getBinding().ratingGroup;
                ViewUtils.makeVisible(ratingGroup);
                getBinding().ratingText.setText(String.valueOf(rating));
            }

        }

        {
            // Description
            getBinding().descriptionText.setText(groupBuyInfo.description);
        }

        {
            // begin Badge
            Iterable badges = (Iterable) badgeList;
            // Collects left badges in list order. Badges of any other type are left out.
            Collection leftBadges = (Collection) (new ArrayList());

            Object leftElement;
            Iterator badgeIterator = badges.iterator();
            Iterator leftIterator = badgeIterator;
            while (leftIterator.hasNext()) {
                leftElement = leftIterator.next();
                BadgeV2 badge = (BadgeV2) leftElement;

                if (Intrinsics.areEqual(badge.type, "left")) {
                    leftBadges.add(leftElement);
                }
            }

            List leftBadgeList = (List) leftBadges;
            ProductCardBadgeView firstLeftBadgeView = getBinding().firstLeftBadge;
            // One local holds each badge in turn: first left, second left, then right. getOrNull
            // yields null when the index is past the end.
            BadgeV2 instance = (BadgeV2) CollectionsKt.getOrNull(leftBadgeList, 0);

            {
                boolean hasBadge = instance != null;

                // 0 is View.VISIBLE and 8 is View.GONE.
                int visibility = hasBadge ? 0 : 8;

                firstLeftBadgeView.setVisibility(visibility);
            }

            // setBadge is skipped for a missing badge, so a hidden view keeps its earlier badge.
            if (instance != null) {
                firstLeftBadgeView.setBadge(instance);
            }

            ProductCardBadgeView secondLeftBadgeView = getBinding().secondLeftBadge;
            // Index 1 is the second left badge. A third or later left badge is never shown.
            instance = (BadgeV2) CollectionsKt.getOrNull(leftBadgeList, 1);

            {
                boolean hasBadge = instance != null;

                int visibility = hasBadge ? 0 : 8;

                secondLeftBadgeView.setVisibility(visibility);
            }

            if (instance != null) {
                secondLeftBadgeView.setBadge(instance);
            }

            ProductCardBadgeView rightBadgeView = getBinding().rightBadge;
            // Starts a new pass over the full list, not only the left badges.
            Iterator rightIterator = ((Iterable) badgeList).iterator();

            while (true) {
                if (!rightIterator.hasNext()) {
                    // Clears the shared local when no right badge exists, so a left badge held in
                    // it from above is not shown on the right.
                    instance = null;
                    break;
                }

                Object rightElement = rightIterator.next();
                BadgeV2 badge = (BadgeV2) rightElement;

                if (Intrinsics.areEqual(badge.type, "right")) {
                    // Only the first badge typed "right" is used, and later ones are ignored.
                    instance = (BadgeV2) rightElement;
                    break;
                }
            }

            {
                boolean hasBadge = instance != null;

                int visibility = hasBadge ? 0 : 8;

                rightBadgeView.setVisibility(visibility);
            }

            if (instance != null) {
                rightBadgeView.setBadge(instance);
            }
            // end Badge
        }

        {
            // begin Cover
            View coverMaskView = getBinding().coverMaskView;

            // The mask is visible only when GroupBuyCoverChecks.shouldShowCoverMask returns true,
            // and gone otherwise.
            int visibility = GroupBuyCoverChecks.shouldShowCoverMask(groupBuyInfo) ? 0 : 8;

            coverMaskView.setVisibility(visibility);
            // end Cover
        }
    }
}
