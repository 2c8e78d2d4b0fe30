/*
 * Renders one recommended group-buy card from the item passed to setData: a title, an image, a
 * current price and a struck-through original price. The stroke style and a click handler are set
 * once in onFinishInflate, after the layout inflated in the constructor exists. setData can then
 * run many times, and each call with an item sets the text and visibility of both price views, so
 * a reused card does not keep a stale price.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.view;

import app.binding.ViewBindingFactory;

import image.ImageLoader;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.ClickDispatcher;

import app.databinding.RecommendItemBinding;

import app.util2.ViewUtils;

import finder.ViewFinder;

import java.util.Arrays;

import jd.j_2;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.market.GroupBuyRecommendItem;
import tw.com.norsatix.norsatix.data.product.BasePriceInfo;
import tw.com.norsatix.norsatix.ec.groupbuy.data.BasePriceInfoKt;

import app.events.ImageUrlHelper;

public final class GroupbuyBRecommendItemView extends ConstraintLayout {
    public final j_2 binding;
    public GroupBuyRecommendItem data;

    public GroupbuyBRecommendItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        inflate(context, R.layout.recommend_item, this);
        this.binding = new j_2(new ViewBindingFactory(26, this));
    }

    private final RecommendItemBinding getBinding() {
        return (RecommendItemBinding) this.binding.getValue();
    }

    public final GroupBuyRecommendItem getData() {
        return this.data;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Strike through the original price.
        Paint paint = getBinding().originalPrice.getPaint();
        // setFlags replaces every paint flag with the strike-through one, which drops
        // anti-aliasing, so it is turned back on in the next line.
        paint.setFlags(16);
        paint.setAntiAlias(true);
        setOnClickListener(new ClickDispatcher(16, this));
    }

    public final void setData(GroupBuyRecommendItem groupBuyRecommendItem) {
        this.data = groupBuyRecommendItem;
        // The item is stored even when null, but a null item leaves the views showing whatever was
        // bound before.
        if (groupBuyRecommendItem == null) {
            return;
        }
        BasePriceInfo basePriceInfo = groupBuyRecommendItem.price;
        getBinding().title.setText(groupBuyRecommendItem.title);
        // The image URL is picked by ImageUrlHelper from the item's image list.
        ImageLoader.load(getBinding().image, ImageUrlHelper.pickUrl(groupBuyRecommendItem.images), false, 6);
        String currentPrice = basePriceInfo.getPrice();
        String suffix = basePriceInfo.getSuffix();
        String originalPrice = basePriceInfo.getOriginalPrice();
        // Values like "1,200" or "12.5" are compared as numbers, unparsable text as full price.
        // The original price shows only when the current one is strictly lower,
        // e.g. 799 against 999; 999 against 999 hides it.
        if (currentPrice != null && currentPrice.length() != 0 && originalPrice != null && originalPrice.length() != 0 && !BasePriceInfoKt.isFullPriceText(currentPrice, originalPrice)) {
            TextView textView = getBinding().originalPrice;
            String originalFormat = getContext().getString(R.string.groupbuy_b_base_price);
            // Both price views use the same format string with two arguments, the price text and
            // the suffix from the same price info.
            textView.setText(String.format(originalFormat, Arrays.copyOf(new Object[]{originalPrice, suffix}, 2)));
            ViewUtils.show(getBinding().originalPrice);
        } else {
            ViewUtils.hide(getBinding().originalPrice);
        }
        // The current price comes first; without one, a non-empty special text puts a fixed
        // hide-price string in the price view, and with neither the price view is hidden.
        if (ViewFinder.hasText(currentPrice)) {
            ViewUtils.show(getBinding().price);
            TextView textView2 = getBinding().price;
            String priceFormat = getContext().getString(R.string.groupbuy_b_base_price);
            textView2.setText(String.format(priceFormat, Arrays.copyOf(new Object[]{currentPrice, suffix}, 2)));
            return;
        }
        if (ViewFinder.hasText(basePriceInfo.getSpecialText())) {
            ViewUtils.show(getBinding().price);
            getBinding().price.setText(getContext().getString(R.string.groupbuy_item_hide_price));
        } else {
            ViewUtils.hide(getBinding().price);
        }
    }
}
