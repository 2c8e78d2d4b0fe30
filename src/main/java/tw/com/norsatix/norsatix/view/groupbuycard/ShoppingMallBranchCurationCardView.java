/*
 * Binds a GroupBuyInfo as a shopping-mall curation card: an image, a price line whose format
 * depends on type, an origin price for type 5, and up to two BadgeV3 text badges coloured from
 * strings. type starts at -1 and is changed only through setType. onBindContent reads type, so it
 * should be set before binding. setCuration stores the info and passes it to setGroupBuy, and
 * onBindContent requires that stored info.
 */
package tw.com.norsatix.norsatix.view.groupbuycard;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.media.session.ProductHelpers;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.groupbuy6.GroupBuyInfo;

import app.action.ViewActionSupplier;

import app.databinding.ShoppingMallBranchCurationViewHolder;

import kotlin.jvm.internal.Intrinsics;

import jd.j_2;

import app.productcard.BaseGroupBuyView;

import text.TextUtil;

import app.util2.ViewUtils;

import view.ViewFinder;

import image.ImageLoader;

import java.util.List;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.badge.BadgeV3;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;

public final class ShoppingMallBranchCurationCardView extends BaseGroupBuyView {
    public final j_2 lazyHolder;

    public int type;

    public GroupBuyInfo curation;

    public final int layoutId;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public final int getType() {
        return type;
    }

    public ShoppingMallBranchCurationCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutId = R.layout.shopping_mall_branch_curation_card_view;

        lazyHolder = new j_2(new ViewActionSupplier(23, this));
        // -1 matches neither the type-5 branches below, so an unset type uses the
        // groupbuy_item_price format and hides the origin price.
        type = -1;
    }

    private ShoppingMallBranchCurationViewHolder getBinding() {
        return (ShoppingMallBranchCurationViewHolder) lazyHolder.getValue();
    }

    @Override
    public final void onBindContent() {
        GroupBuyInfo curation = this.curation;
        // Throws if setCuration has not stored an info yet.
        Intrinsics.checkNotNull(curation);

        // Image
        Context context = getContext();

        // Loads curation.image into the binding's image view, passing 0 and 120 as the last two
        // arguments.
        ImageLoader.loadImage(context, curation.image, getBinding().imageView, 0, 120);

        // RichPriceInfo
        {
            RichPriceInfo priceInfo = curation.priceInfo;
            String price2 = priceInfo.price2;
            // priceInfo must be non-null. When ViewFinder.isEmpty reports price2 as not empty, the
            // price text is made invisible. When it reports true, the text is shown and formatted
            // from price2.
            boolean requirePriceLayout = ViewFinder.isEmpty(price2);

            if (!requirePriceLayout) {
                // priceText comes from getViewHolder() on the base view, not from this class's
                // binding.
                ViewUtils.makeInvisible(getViewHolder().priceText);

            } else {
                TextView priceText = getViewHolder().priceText;

                ViewUtils.makeVisible(priceText);

                // Type 5 formats price2 with R.string.price, and every other type uses
                // R.string.groupbuy_item_price.
                priceText.setText(type == 5 ?
                        priceText.getContext().getString(R.string.price, priceInfo.price2) :
                        priceText.getContext().getString(R.string.groupbuy_item_price, priceInfo.price2)
                );
            }
        }

        {
            // The origin price shows only when type is 5 and ProductHelpers.hasOriginalPrice is
            // true for the price info. It is then formatted with R.string.price. In every other
            // case the view is made invisible.
            if (type == 5 && ProductHelpers.hasOriginalPrice(curation.priceInfo)) {
                TextUtil.setText(getBinding().originPriceText, getContext().getString(R.string.price, curation.priceInfo.originPrice2));
            } else {
                ViewUtils.makeInvisible(getBinding().originPriceText);
            }
        }

        {
            List badgeList = curation.badgeList;

            // A null or empty list hides the first badge view.
            if (badgeList == null || badgeList.isEmpty()) {
                ViewUtils.makeInvisible(getBinding().badgeFirst);

            } else {
                BadgeV3 badge = (BadgeV3) badgeList.get(0);
                TextView badgeFirst = getBinding().badgeFirst;

                // Color.parseColor throws IllegalArgumentException when either colour string
                // cannot be parsed.
                badgeFirst.setBackgroundColor(Color.parseColor(badge.backgroundColor));
                badgeFirst.setTextColor(Color.parseColor(badge.textColor));
                TextUtil.setText((TextView) badgeFirst, badge.text);
            }
        }


        {
            List badgeList = curation.badgeList;

            // A list with fewer than two badges hides the second view, so a single badge appears
            // only in the first slot. Any badge after index 1 is not shown.
            if (badgeList == null || badgeList.isEmpty() || badgeList.size() < 2) {
                ViewUtils.makeInvisible(getBinding().badgeSecond);

            } else {
                BadgeV3 badge = (BadgeV3) badgeList.get(1);
                TextView badgeSecond = getBinding().badgeSecond;

                badgeSecond.setBackgroundColor(Color.parseColor(badge.backgroundColor));
                badgeSecond.setTextColor(Color.parseColor(badge.textColor));
                TextUtil.setText((TextView) badgeSecond, badge.text);
            }
        }
    }

    public final void setType(int i) {
        // Stores the layout variant read by onBindContent. Only 5 selects different formatting.
        type = i;
    }

    public final void setCuration(@NonNull GroupBuyInfo curationInfo) {
        // Sets the field before setGroupBuy so the curation is in place during that call.
        this.curation = curationInfo;

        setGroupBuy(curationInfo);
    }
}
