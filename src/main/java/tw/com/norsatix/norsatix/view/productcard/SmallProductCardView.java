/*
 * Fills a small product card: the price through a PriceTextBinder, the image with cashback,
 * sold-out mask and overlay, promotion text, typed badges and a sold-count line. Badge views come
 * from a ViewPool, under key 0 for text badges and key 1 for icon badges. On each bind the old
 * badge views are handed back to the pool before new ones are taken. setProduct stores the product
 * and then calls the inherited setProduct.
 */
package tw.com.norsatix.norsatix.view.productcard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import animation2.ViewPool;

import app.dimension.DimensionUtils;
import app.history.HistoryViewFactory;
import app.image.ImageLoader;
import app.link.PageData;
import app.productcard2.AbstractProductCardView;
import app.productcard2.PriceTextBinder;
import app.productcard2.SmallCardProvider;
import app.productcard2.SmallCardViewHolder;
import app.productcard2.SmallProductCard;
import app.text.TextUtil;
import app.util2.ViewUtils;

import java.util.Iterator;
import java.util.List;

import jd.j_2;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.badge.TypeBadge;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

public final class SmallProductCardView extends AbstractProductCardView {
    public static final int defaultValue = 0;
    public SmallProductCard product;
    public final int layoutId;
    public final j_2 priceInfoHandlerLazy;
    public final j_2 productViewHolderLazy;
    /**
     * Source of the badge views, built from a HistoryViewFactory. Views are taken from it and
     * returned to it by type key.
     */
    public final j_2 viewPoolLazy;

    public SmallProductCardView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        xd.j_2.f("context", context);
        int layout = R.layout.small_product_card_view;
        this.layoutId = layout;
        SmallCardProvider productViewHolderProvider = new SmallCardProvider(this, 0);
        this.productViewHolderLazy = new j_2(productViewHolderProvider);
        HistoryViewFactory viewFactory = new HistoryViewFactory(context, 14);
        this.viewPoolLazy = new j_2(viewFactory);
        SmallCardProvider priceInfoProvider = new SmallCardProvider(this, 1);
        this.priceInfoHandlerLazy = new j_2(priceInfoProvider);
    }

    /**
     * The current price goes to the shared view holder's price text; the origin price goes to this
     * card's own origin price view.
     */
    public static PriceTextBinder createPriceInfoHandler(SmallProductCardView view) {
        return new PriceTextBinder(
                view.getViewHolder().priceText,
                view.getProductViewHolder().originPriceText);
    }

    private final PriceTextBinder getProductCardPriceInfoHandler() {
        return (PriceTextBinder) this.priceInfoHandlerLazy.getValue();
    }

    private final SmallCardViewHolder getProductViewHolder() {
        return (SmallCardViewHolder) this.productViewHolderLazy.getValue();
    }

    private final ViewPool getViewPool() {
        return (ViewPool) this.viewPoolLazy.getValue();
    }

    @Override
    public final void bindPrice() {
        // Reads product without a null guard, so setProduct must have run first.
        PriceTextBinder priceInfoHandler = this.getProductCardPriceInfoHandler();
        SmallProductCard product = this.product;
        xd.j_2.c(product);
        priceInfoHandler.bindPrice(product.priceInfo);
    }

    @Override
    public final void bindExtras() {
        String soldCountLabel;
        String soldOutText;
        SmallProductCard product = this.product;
        if (product == null) {
            return;
        }

        int soldCount = product.itemSoldCount;
        ProductCardImageView imageView = this.getViewHolder().productImage;
        int cashback = product.cashback;
        if (android.support.v4.media.session.ProductHelpers.isSoldOut(product)) {
            soldOutText = this.getContext().getString(R.string.prod_select_sold_out);
        } else {
            soldOutText = "";
        }

        xd.j_2.c(soldOutText);
        // Mask 2 sets none of bits 1, 4 and 8, so the cashback, sold-out text and overlay image
        // all pass through unchanged.
        ProductCardImageView.bindWithDefaults(imageView, cashback, soldOutText, product.overlayImage, 2);
        TextUtil.setTextOrHide(this.getProductViewHolder().promotionText, product.promotionText);
        // Return the badge views of the previous product to the pool.
        int childCount = this.getProductViewHolder().badgeContainer.getChildCount();
        // The child count is read once before the loop, and the first child is taken on each pass,
        // so the loop runs childCount times. Keys 0 and 1 match the obtainView keys used below for
        // text and icon badges.
        int index = 0;
        while (true) {
            if (index >= childCount) {
                break;
            }

            View child = ViewUtils.getFirstChild(this.getProductViewHolder().badgeContainer);
            if ((child instanceof RadiusCornerTextView)) {
                this.getViewPool().releaseView(child, 0);
            } else if ((child instanceof ImageView)) {
                this.getViewPool().releaseView(child, 1);
            }

            ++index;
        }

        Iterator iterator = ((List) product.badges).iterator();
        while (iterator.hasNext()) {
            TypeBadge badge = (TypeBadge) iterator.next();
            View badgeView;
            // Only the types text and icon produce a view; a badge of any other type is skipped.
            String type = badge.type;
            if (type.equals("text")) {
                badgeView = this.getViewPool().obtainView(0);
                RadiusCornerTextView textView = (RadiusCornerTextView) badgeView;
                textView.setText(badge.text);
                // Colors that cannot be parsed fall back to 0.
                String textColor = badge.textColor;
                int color = 0;
                try {
                    color = Color.parseColor(textColor);
                }
                catch (Exception ignored) {
                }
                textView.setTextColor(color);
                String backgroundColor = badge.backgroundColor;
                int background = 0;
                try {
                    background = Color.parseColor(backgroundColor);
                }
                catch (Exception ignored) {
                }
                String borderColor = badge.borderColor;
                int border = 0;
                try {
                    border = Color.parseColor(borderColor);
                }
                catch (Exception ignored) {
                }

                RadiusCornerTextView.setStyleWithDefaults$default(textView, background, 0, border, DimensionUtils.dpToPx(1), DimensionUtils.dpToPxFloat(4.0F), 2);
            } else if (type.equals("icon")) {
                badgeView = this.getViewPool().obtainView(1);
                // Icon badges reuse pooled ImageViews under key 1 and load the badge's icon into
                // them.
                ImageLoader.loadIcon(((ImageView) badgeView), badge.icon, false, 4);
            } else {
                badgeView = null;
            }

            if (badgeView == null) {
                continue;
            }

            this.getProductViewHolder().badgeContainer.addView(badgeView);
        }

        TextView soldCountText = this.getProductViewHolder().soldCountText;
        // A count below 1 shows the new-product label. For example, 0 shows
        // product_card_new_product, while 25 fills product_card_sold_count with 25.
        if (soldCount < 1) {
            soldCountLabel = this.getContext().getString(R.string.product_card_new_product);
        } else {
            soldCountLabel = this.getContext().getString(R.string.product_card_sold_count, Integer.valueOf(soldCount));
        }
        soldCountText.setText(soldCountLabel);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public final SmallProductCard getProduct() {
        return this.product;
    }

    public final void setProduct(SmallProductCard product) {
        xd.j_2.f("product", product);
        this.product = product;
        // The cast picks the inherited setProduct(PageData) overload instead of calling this
        // method again.
        this.setProduct((PageData) product);
    }
}
