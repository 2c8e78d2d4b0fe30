/*
 * Base FrameLayout for a product card. It builds a ProductCardViewHolder through jd.j_2 and
 * BindingDispatcher, and keeps the current PageData plus an image size held in a ViewStateObserver
 * delegate. setProduct stores the data and calls bindProduct, which sizes the image, sets the
 * title and price, then runs the subclass's bindExtras, but only when the image size is non-zero.
 * Subclasses supply getLayoutId and bindExtras and may override bindPrice. The coroutine scope
 * must be set before getCoroutineScope is read, because the getter throws when it is unset.
 */
package app.productcard2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.callback.BindingDispatcher;
import app.groupbuy.ViewStateObserver;
import app.link.PageData;
import app.ui2.UiUtils;
import app.util2.ViewUtils;
import dimens.DimensionUtils;
import tw.com.norsatix.norsatix.view.productcard.ProductCardImageView;

public abstract class AbstractProductCardView extends FrameLayout {
    /**
     * Holds the property reference for imageSize; index 0 is passed to the observer on every read
     * and write.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties;
    public PageData data;
    public final ViewStateObserver imageSizeProperty;
    public final jd.j_2 viewHolderLazy;
    /**
     * Starts at 2 but reaches nameText only when setTitleLines is called.
     */
    public int titleLines = 2;
    public kotlinx.coroutines.CoroutineScope coroutineScope;

    static {
        xd.l imageSizeReference = new xd.l(AbstractProductCardView.class, "imageSize", "getImageSize()I");
        xd.u_2.a.getClass();
        delegatedProperties = new kotlin.reflect.KProperty[]{imageSizeReference};
    }

    public AbstractProductCardView(final Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.imageSizeProperty = new ViewStateObserver(this);
        xd.j_2.f("context", context);
        this.viewHolderLazy = new jd.j_2(new BindingDispatcher(context, 13, this));
    }

    public abstract void bindExtras();

    public void bindPrice() {
        TextView priceText = getViewHolder().priceText;
        PageData pageData = this.data;
        // bindProduct calls this only after finding data non-null; any other caller or override
        // must make sure data is set first.
        xd.j_2.c(pageData);
        String price = pageData.getLinkInfo().getPath();
        // The price comes from the LinkInfo's path and is sized with DimensionUtils.toPixels(14).
        // EssayProduct returns its PriceInfo as that LinkInfo.
        priceText.setText(UiUtils.sizedText(DimensionUtils.toPixels(14), price));
    }

    public final void bindProduct() {
        // With image size 0 or no data nothing is bound. A product set before the size stays
        // unbound until bindProduct runs again.
        if (getImageSize() != 0) {
            PageData pageData = this.data;
            if (pageData != null) {
                ProductCardImageView productImage = getViewHolder().productImage;
                // The image is sized, as a square, before it receives the product.
                ViewUtils.setLayoutSize(getViewHolder().productImage, getImageSize(), getImageSize());
                productImage.setProduct(pageData);
                getViewHolder().nameText.setText(pageData.getTitle());
                bindPrice();
                // bindExtras runs last, after image, title and base price, so a subclass can add
                // to or override what those steps set.
                bindExtras();
            }
        }
    }

    public final ProductCardViewHolder getViewHolder() {
        return (ProductCardViewHolder) this.viewHolderLazy.getValue();
    }

    public void setCoroutineScope(kotlinx.coroutines.CoroutineScope coroutineScope) {
        xd.j_2.f("coroutineScope", coroutineScope);
        this.coroutineScope = coroutineScope;
        getViewHolder().productImage.setCoroutineScope(coroutineScope);
    }

    public final void setImageSize(int size) {
        kotlin.reflect.KProperty property = delegatedProperties[0];
        Integer value = size;
        // The size is stored through the observer delegate keyed by delegatedProperties[0];
        // getImageSize reads it back the same way.
        this.imageSizeProperty.c(property, value);
    }

    public final kotlinx.coroutines.CoroutineScope getCoroutineScope() {
        kotlinx.coroutines.CoroutineScope scope = this.coroutineScope;
        if (scope == null) {
            xd.j_2.o("coroutineScope");
            throw null;
        }
        return scope;
    }

    public final PageData getData() {
        return this.data;
    }

    public final int getImageSize() {
        kotlin.reflect.KProperty property = delegatedProperties[0];
        return ((Number) this.imageSizeProperty.b(property, this)).intValue();
    }

    public abstract int getLayoutId();

    public final View getItemView() {
        return getViewHolder().rootView;
    }

    public final ProductCardImageView getProductImage() {
        return getViewHolder().productImage;
    }

    public int getTitleLines() {
        return this.titleLines;
    }

    public final void setProduct(PageData pageData) {
        xd.j_2.f("data", pageData);
        this.data = pageData;
        bindProduct();
    }

    /**
     * Setting both lines and maxLines fixes the title at exactly this many lines; for example, 3
     * reserves three lines even for a one-line title.
     */
    public void setTitleLines(int lines) {
        this.titleLines = lines;
        getViewHolder().nameText.setLines(lines);
        getViewHolder().nameText.setMaxLines(lines);
    }
}
