package tw.com.norsatix.norsatix.view.productcard;

import android.content.Context;
import android.util.AttributeSet;

import app.action.ViewActionSupplier;
import app.link.PageData;
import app.productcard2.AbstractProductCardView;
import app.productcard2.FlashSaleProduct;
import app.productcard2.PromotionPriceHolder;

import jd.j_2;

import text.TextUtil;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.product.PriceInfo;

/**
 * Flash sale card: the base card's image, name and price, plus the promotion text and the
 * struck-through original price.
 */
public final class FlashSaleProductCardView extends AbstractProductCardView {

    public static final int DEFAULT_VALUE = 0;
    public FlashSaleProduct product;
    public final int layoutId;
    public final j_2 promotionPriceHolder;

    public FlashSaleProductCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        xd.j_2.f("context", context);
        this.layoutId = R.layout.flash_sale_product_card_view;
        // The holder strikes through the original price once, when it is first built.
        this.promotionPriceHolder = new j_2(new ViewActionSupplier(27, this));
    }

    private final PromotionPriceHolder getPromotionPriceHolder() {
        return (PromotionPriceHolder) this.promotionPriceHolder.getValue();
    }

    @Override
    public final void bindExtras() {
        // Nothing is bound until a product has been set.
        FlashSaleProduct product = this.product;
        if (product != null) {
            TextUtil.setTextOrGone(getPromotionPriceHolder().promotionText, product.promotionText);
            // The original price shows only when it differs from the current price.
            PriceInfo priceInfo = product.priceInfo;
            String originPrice = priceInfo == null || priceInfo.originPrice.equals(priceInfo.price)
                    ? null
                    : getContext().getString(R.string.item_price, priceInfo.originPrice);
            TextUtil.setTextOrGone(getPromotionPriceHolder().originPriceText, originPrice);
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public final FlashSaleProduct getProduct() {
        return this.product;
    }

    public final void setProduct(FlashSaleProduct product) {
        xd.j_2.f("product", product);
        // Assigned before super.setProduct because bindExtras reads this.product.
        this.product = product;
        super.setProduct((PageData) product);
    }
}
