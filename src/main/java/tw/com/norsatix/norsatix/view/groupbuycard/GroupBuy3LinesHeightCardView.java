/*
 * Binds a GroupBuyInfo onto a three-line card: special text or a price group with suffix, a
 * rating, up to two left badges and one right badge, a cover mask and a sold-count label.
 * setGroupBuyInfo stores the info and passes it to setGroupBuy. onBindContent reads the stored
 * field, so the info must be set first or checkNotNull throws. The badges come from a single
 * badgeList that is scanned twice. The first scan collects every badge of type "left" in list
 * order, and the second finds the first badge of type "right". Child views come from the holder
 * returned by lazyHolder.
 */
package tw.com.norsatix.norsatix.view.groupbuycard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;


import app.action.ViewActionSupplier;

import kotlin.collections.CollectionsKt;

import app.databinding.GroupBuy3LinesHeightViewHolder;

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

public final class GroupBuy3LinesHeightCardView extends BaseGroupBuyView {
    public final j_2 lazyHolder;

    public GroupBuyInfo groupBuyInfo;

    public final int layoutId;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public GroupBuy3LinesHeightCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutId = R.layout.group_buy_3_lines_height_card_view;

        lazyHolder = new j_2(new ViewActionSupplier(18, this));
    }

    private GroupBuy3LinesHeightViewHolder getBinding() {
        return (GroupBuy3LinesHeightViewHolder) lazyHolder.getValue();
    }

    @Override
    public final void onBindContent() {
        GroupBuyInfo groupBuyInfo = this.groupBuyInfo;
        Intrinsics.checkNotNull(groupBuyInfo);

        final int soldCount = groupBuyInfo.itemSoldCount;
        final Iterable badgeList = groupBuyInfo.badgeList;
        RichPriceInfo priceInfo = groupBuyInfo.priceInfo;

        // priceInfo and its specialText are dereferenced with no null check, so a null in either
        // throws here. Non-empty special text hides the price group and shows that text. Empty
        // text shows the price group with the suffix and hides the special text view.
        if (((CharSequence) priceInfo.specialText).length() > 0) {
            Group priceGroup = getBinding().priceGroup;
            ViewUtils.makeGone(priceGroup);
            TextView specialPriceText = getBinding().specialPriceText;
            ViewUtils.makeVisible(specialPriceText);
            specialPriceText.setText(priceInfo.specialText);
        } else {
            Group priceGroup = getBinding().priceGroup;
            ViewUtils.makeVisible(priceGroup);
            getBinding().suffixText.setText(priceInfo.suffix);
            TextView specialPriceText = getBinding().specialPriceText;
            ViewUtils.makeGone(specialPriceText);
        }

        {
            final float DEFAULT_VALUE = 0.0f;
            // review is dereferenced directly, and rating is a primitive float. Exactly 0.0 hides
            // the rating group. Any other value shows it, so 3.0 is shown as "3.0".
            float rating = groupBuyInfo.review.rating;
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
            // begin Badge
            Iterable badges = (Iterable) badgeList;
            Iterator badgeIterator = badges.iterator();
            Iterator leftIterator = badgeIterator;
            // Keeps only badges whose type equals "left", in list order. Any other type is
            // skipped, and a list with no left badges leaves this empty.
            Collection leftBadges = (Collection) (new ArrayList());

            while (leftIterator.hasNext()) {
                Object element = leftIterator.next();
                if (Intrinsics.areEqual(((BadgeV2) element).type, "left")) {
                    leftBadges.add(element);
                }
            }

            List leftBadgeList = (List) leftBadges;
            ProductCardBadgeView firstLeftBadgeView = getBinding().firstLeftBadge;
            // getOrNull returns null when the left list is empty, and the first left badge view is
            // then hidden.
            BadgeV2 firstLeftBadge = (BadgeV2) CollectionsKt.getOrNull(leftBadgeList, 0);

            int hasFirstLeftBadge;
            if (firstLeftBadge != null) {
                hasFirstLeftBadge = 1;
            } else {
                hasFirstLeftBadge = 0;
            }

            // 0 is View.VISIBLE and 8 is View.GONE.
            byte firstLeftVisibility;
            if (hasFirstLeftBadge != 0) {
                firstLeftVisibility = 0;
            } else {
                firstLeftVisibility = 8;
            }

            firstLeftBadgeView.setVisibility(firstLeftVisibility);
            // setBadge runs only when a badge exists, so a hidden view keeps whatever badge it was
            // last given.
            if (firstLeftBadge != null) {
                firstLeftBadgeView.setBadge(firstLeftBadge);
            }

            ProductCardBadgeView secondLeftBadgeView = getBinding().secondLeftBadge;
            // Index 1 covers only the second left badge. With three left badges, the third is
            // never shown.
            BadgeV2 secondLeftBadge = (BadgeV2) CollectionsKt.getOrNull(leftBadgeList, 1);

            byte hasSecondLeftBadge;
            if (secondLeftBadge != null) {
                hasSecondLeftBadge = 1;
            } else {
                hasSecondLeftBadge = 0;
            }

            byte secondLeftVisibility;
            if (hasSecondLeftBadge != 0) {
                secondLeftVisibility = 0;
            } else {
                secondLeftVisibility = 8;
            }

            secondLeftBadgeView.setVisibility(secondLeftVisibility);
            if (secondLeftBadge != null) {
                secondLeftBadgeView.setBadge(secondLeftBadge);
            }

            ProductCardBadgeView rightBadgeView = getBinding().rightBadge;
            // A fresh iterator walks the whole badge list again. The first badge typed "right" is
            // taken and the loop stops, so later right badges are ignored. If none matches,
            // rightElement stays null and the view is hidden.
            Iterator rightIterator = ((Iterable) badgeList).iterator();

            Object rightElement;
            while (true) {
                if (!rightIterator.hasNext()) {
                    rightElement = null;
                    break;
                }

                Object element = rightIterator.next();
                if (Intrinsics.areEqual(((BadgeV2) element).type, "right")) {
                    rightElement = element;
                    break;
                }
            }

            BadgeV2 rightBadge = (BadgeV2) rightElement;

            byte hasRightBadge;
            if (rightBadge != null) {
                hasRightBadge = 1;
            } else {
                hasRightBadge = 0;
            }

            byte rightVisibility;
            if (hasRightBadge != 0) {
                rightVisibility = 0;
            } else {
                rightVisibility = 8;
            }

            rightBadgeView.setVisibility(rightVisibility);
            if (rightBadge != null) {
                rightBadgeView.setBadge(rightBadge);
            }
            // end Badge
        }

        {
            // begin Cover
            View coverMaskView = getBinding().coverMaskView;

            byte coverVisibility;
            // The mask is visible (0) only when GroupBuyCoverChecks.shouldShowCoverMask returns
            // true for this info, and gone (8) otherwise.
            if (GroupBuyCoverChecks.shouldShowCoverMask(groupBuyInfo)) {
                coverVisibility = 0;
            } else {
                coverVisibility = 8;
            }
            // end Cover

            coverMaskView.setVisibility(coverVisibility);
        }

        {
            // Sold Count
            if (soldCount < 1) {
                // Counts below 1 show the new-group-buy string instead of a sold count of 0.
                getBinding().soldCountText.setText(R.string.group_buy_card_new_group_buy);
            } else {
                // A count such as 25 is formatted into product_card_sold_count.
                getBinding().soldCountText.setText((CharSequence) getContext().getString(R.string.product_card_sold_count, soldCount));
            }
        }
    }

    public final void setGroupBuyInfo(@NonNull GroupBuyInfo groupBuyInfo) {
        // Stores the info before setGroupBuy so the field is already set during that call.
        this.groupBuyInfo = groupBuyInfo;

        setGroupBuy(groupBuyInfo);
    }
}
