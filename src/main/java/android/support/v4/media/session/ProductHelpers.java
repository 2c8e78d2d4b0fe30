package android.support.v4.media.session;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

import app.link.CategoryItem;
import app.link.LinkInfo;
import app.link.PageData;
import kotlin.coroutines.CoroutineContext;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

/**
 * Merged class: static helpers for product prices and stock, tooltips and scopes. In a price, the
 * scheme is the discount price, the path the price and the query the original price.
 */
public abstract class ProductHelpers {

    /** A discount price is given. */
    public static boolean hasDiscountPrice(LinkInfo priceInfo) {
        String discount = priceInfo.getScheme();
        return discount != null && discount.length() > 0;
    }

    /** An original price is given that differs from the price. */
    public static boolean hasOriginalPrice(LinkInfo priceInfo) {
        String originPrice = priceInfo.getQuery();
        return originPrice != null && originPrice.length() > 0 && !originPrice.equals(priceInfo.getPath());
    }

    /**
     * Sold out: no option of the product can be bought, as every option's purchase limit
     * (getLevel) is 0 or less. A product without options counts as sold out.
     */
    public static boolean isSoldOut(PageData product) {
        for (Object item : product.getItems()) {
            if (((CategoryItem) item).getLevel() > 0) {
                return false;
            }
        }
        return true;
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static void setTooltip(View view, CharSequence tooltipText) {
        TooltipCompat.setTooltipText(view, tooltipText);
    }

    /** The context of a scope that runs on the dispatcher under the job. */
    public static CoroutineContext scopeContext(CoroutineDispatcher dispatcher, Job job) {
        return dispatcher.plus(job);
    }
}
