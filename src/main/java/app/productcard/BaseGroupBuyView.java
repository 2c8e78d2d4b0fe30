/*
 * Abstract card view that shows one ProductInfo as a square image, a title and a price, and leaves
 * the layout to getLayoutId and any extra fields to subclasses through onBindContent. setGroupBuy
 * stores the data and calls bindContent, which fills the shared ProductCardViewHolder and then
 * runs the subclass hook. Each getViewHolder call fetches the holder from viewHolderLazy, and
 * imageSize is kept in imageSizeDelegate rather than in a plain field. Binding does nothing until
 * both a nonzero image size and data are present.
 */
package app.productcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.groupbuy.ViewStateObserver;

import jd.j_2;

import app.link.ProductInfo;

import tw.com.norsatix.norsatix.data.product.RichPriceInfo;

import app.util2.ViewUtils;

import app.events.ImageUrlHelper;

import app.kotlin.l;
import app.kotlin.u_2;

import kotlin.reflect.KProperty;

import app.image.ImageLoader;

import app.callback.BindingDispatcher;

import app.ui2.UiUtils;

import app.display.DimensionUtils;

public abstract class BaseGroupBuyView extends FrameLayout {

    /**
     * Holds one entry, the imageSize property metadata built in the static block; getImageSize and
     * setImageSize both pass index 0 to imageSizeDelegate.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Holds 14 converted by DimensionUtils.toPx and is fixed at construction; subclasses can
     * return another value by overriding getPriceDollarSignSize.
     */
    public final int priceDollarSignSize;

    // Property metadata used by the imageSize delegate.
    static {
        l propertyReference = new l(BaseGroupBuyView.class, "imageSize", "getImageSize()I");
        u_2.a.getClass();
        delegatedProperties = new KProperty[]{propertyReference};
    }

    public BaseGroupBuyView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.titleLines = 2;
        this.priceDollarSignSize = DimensionUtils.toPx(14);
        this.viewHolderLazy = new j_2(new BindingDispatcher(context, 10, this));
    }

    public final int getImageSize() {
        return ((Number) this.imageSizeDelegate.b(delegatedProperties[0], this)).intValue();
    }

    public final void bindContent() {
        int imageSize = getImageSize();
        // A zero size skips all binding, so data set before the size shows nothing until
        // bindContent runs again.
        if (imageSize != 0) {
            ProductInfo productInfo = getData();
            if (productInfo != null) {
                ImageView imageView = getViewHolder().productImage;
                ViewUtils.setLayoutSize(getViewHolder().productImage, imageSize, imageSize);
                ImageLoader.load(imageView, ImageUrlHelper.toUrl(productInfo.getImage()), false, 6);
                getViewHolder().nameText.setText(productInfo.getTitle());
                TextView textView = getViewHolder().priceText;
                RichPriceInfo price = productInfo.getPrice();
                xd.j_2.c(price);
                textView.setText(UiUtils.sizedText(getPriceDollarSignSize(), price.price2));
                // Runs last, after image, title and price are filled, and only when both checks
                // above pass.
                onBindContent();
            }
        }
    }

    public final ProductInfo getData() {
        return this.groupBuy;
    }

    public final View getItemView() {
        return getViewHolder().itemView;
    }

    public abstract int getLayoutId();

    public int getPriceDollarSignSize() {
        return this.priceDollarSignSize;
    }

    public final ImageView getProductImage() {
        return getViewHolder().productImage;
    }

    public int getTitleLines() {
        return this.titleLines;
    }

    public final ProductCardViewHolder getViewHolder() {
        return (ProductCardViewHolder) this.viewHolderLazy.getValue();
    }

    public abstract void onBindContent();

    public final void setGroupBuy(ProductInfo data) {
        xd.j_2.f("data", data);
        // Stored before bindContent because bindContent reads it back through getData.
        this.groupBuy = data;
        bindContent();
    }

    public final void setImageSize(int i) {
        this.imageSizeDelegate.c(delegatedProperties[0], Integer.valueOf(i));
    }

    /**
     * Sets both lines and maxLines to i, so the title always occupies exactly i lines.
     */
    public void setTitleLines(int i) {
        this.titleLines = i;
        getViewHolder().nameText.setLines(i);
        getViewHolder().nameText.setMaxLines(i);
    }

    public final ViewStateObserver imageSizeDelegate = new ViewStateObserver(this);
    public ProductInfo groupBuy = null;
    public final j_2 viewHolderLazy;
    public int titleLines;
}
