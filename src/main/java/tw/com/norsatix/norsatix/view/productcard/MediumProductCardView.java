/*
 * Renders a medium product card. A card given to setProduct is kept in a field and passed to an
 * add-to-cart controller and a subscribe loader, and bindPrice and bindExtras read that field back
 * to fill prices, image overlay, promotion text, badges, sold count and the visible action button.
 * Helpers live in j_2 holders set up in the constructor and are fetched through private getters
 * that cast getValue. Listener setters write both the view's field and the matching helper field.
 */
package tw.com.norsatix.norsatix.view.productcard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import jd.j_2;

import text.TextUtil;

import app.productcard2.PriceTextBinder;
import app.productcard2.AbstractProductCardView;
import app.productcard2.ProductCardLoader;
import app.productcard2.WishlistButtonBinder;
import app.productcard2.MediumCardProvider;
import app.productcard2.MediumProductCard;
import app.productcard2.ProductCardViewHolder2;
import app.productcard2.CardEventListener;
import app.productcard2.ProductCardController;

import app.groupbuy5.PaymentCallback;

import app.history.HistoryViewFactory;
import app.productcard2.AddToCartButtonTarget;
import app.util2.ViewUtils;
import animation2.ViewPool;
import image.ImageLoader;
import dimens.DimensionUtils;
import wd.a_2;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.badge.TypeBadge;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

/**
 * Unlike the large card, the medium card takes its product image from getViewHolder().productImage
 * and leaves the price text's margins untouched.
 */
public final class MediumProductCardView extends AbstractProductCardView {

    public static final int DEFAULT_INT = 0;
    public a_2 clickAddToCartButtonListener;
    public CardEventListener cardActionExecuteListener;
    public final int layoutId;
    public PaymentCallback addToCartActionExecuteListener;
    public a_2 clickSubscribeButtonListener;
    /**
     * Stays null until setProduct; bindExtras is a no-op until then.
     */
    public MediumProductCard product;
    public final j_2 productCardAddToCartHandler;
    public final j_2 productCardPriceInfoHandler;
    public final j_2 productCardSubscribeHandler;
    public final j_2 productCardSubscribeViewHolder;
    public final j_2 productViewHolder;
    public PaymentCallback subscribeActionExecuteListener;
    public final j_2 viewPool;

    /**
     * Only holders are created here, and none is asked for its value. The MediumCardProvider
     * indices run from 0 to 4, one per holder, and the pool's provider receives the context.
     */
    public MediumProductCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        xd.j_2.f("context", context);
        this.layoutId = R.layout.medium_product_card_view;
        MediumCardProvider productViewHolderProvider = new MediumCardProvider(this, 0);
        this.productViewHolder = new j_2(productViewHolderProvider);
        HistoryViewFactory viewPoolProvider = new HistoryViewFactory(context, 13);
        this.viewPool = new j_2(viewPoolProvider);
        MediumCardProvider productHandlerProvider = new MediumCardProvider(this, 1);
        this.productCardPriceInfoHandler = new j_2(productHandlerProvider);
        MediumCardProvider addToCartHandlerProvider = new MediumCardProvider(this, 2);
        this.productCardAddToCartHandler = new j_2(addToCartHandlerProvider);
        MediumCardProvider subscribeViewHolderProvider = new MediumCardProvider(this, 3);
        this.productCardSubscribeViewHolder = new j_2(subscribeViewHolderProvider);
        MediumCardProvider subscribeHandlerProvider = new MediumCardProvider(this, 4);
        this.productCardSubscribeHandler = new j_2(subscribeHandlerProvider);
    }

    /**
     * Static factory that receives the card view. It combines the coroutine scope with a target
     * built on ProductCardViewHolder2's add-to-cart button.
     */
    public static ProductCardController createAddToCartHandler(MediumProductCardView mediumProductCardView) {
        ProductCardViewHolder2 viewHolder2 = mediumProductCardView.getProductViewHolder();
        return new ProductCardController(mediumProductCardView.getCoroutineScope(), new AddToCartButtonTarget(viewHolder2.addToCartButton));
    }

    /**
     * Binds two texts at once: the base holder's price text and the medium holder's origin-price
     * view.
     */
    public static PriceTextBinder createPriceInfoHandler(MediumProductCardView mediumProductCardView) {
        return new PriceTextBinder(mediumProductCardView.getViewHolder().priceText, mediumProductCardView.getProductViewHolder().originPriceTextView);
    }

    /**
     * The loader wraps the binder from getProductCardSubscribeViewHolder, which is where
     * setClickSubscribeButtonListener and setSubscribeActionExecuteListener store their listeners.
     */
    public static ProductCardLoader createSubscribeHandler(MediumProductCardView mediumProductCardView) {
        return new ProductCardLoader(mediumProductCardView.getCoroutineScope(), mediumProductCardView.getProductCardSubscribeViewHolder());
    }

    public static WishlistButtonBinder createSubscribeViewHolder(MediumProductCardView mediumProductCardView) {
        return new WishlistButtonBinder(mediumProductCardView.getProductViewHolder().subscribeButton);
    }

    private final ProductCardViewHolder2 getProductViewHolder() {
        return (ProductCardViewHolder2) this.productViewHolder.getValue();
    }

    private final ViewPool getViewPool() {
        return (ViewPool) this.viewPool.getValue();
    }

    /**
     * Passes the stored card's price info to the binder from createPriceInfoHandler.
     */
    @Override
    public final void bindPrice() {
        getProductCardPriceInfoHandler().bindPrice(this.product.priceInfo);
    }

    /**
     * Fills everything on the card except the price.
     */
    @Override
    public final void bindExtras() {
        MediumProductCard mediumProductCard = this.product;
        if (mediumProductCard != null) {
            int i = mediumProductCard.itemSoldCount;
            ProductCardImageView productImage = getViewHolder().productImage;
            int i2 = mediumProductCard.cashback;
            Integer num = mediumProductCard.ranking;
            // An empty label is used while the card is in stock, and the sold-out string once it
            // is sold out.
            String string = !android.support.v4.media.session.ProductHelpers.isSoldOut(mediumProductCard) ? "" : getContext().getString(R.string.prod_select_sold_out);
            xd.j_2.c(string);
            productImage.bind(i2, num, string, mediumProductCard.overlayImage);
            TextUtil.setTextOrGone(getProductViewHolder().promotionTextView, mediumProductCard.promotionText);
            // Hand the current badge views back to the pool before adding new ones
            int childCount = getProductViewHolder().badgeContainer.getChildCount();
            // The loop count is fixed before the loop starts, and every pass handles the current
            // first child. Text badges return to pool key 0 and image badges to key 1, matching
            // the keys requested below.
            for (int i5 = 0; i5 < childCount; i5++) {
                View firstChild = ViewUtils.getFirstChild(getProductViewHolder().badgeContainer);
                if (firstChild instanceof RadiusCornerTextView) {
                    getViewPool().releaseView(firstChild, 0);
                } else if (firstChild instanceof ImageView) {
                    getViewPool().releaseView(firstChild, 1);
                }
            }
            List<TypeBadge> list = mediumProductCard.badges;
            // A "text" badge draws from key 0, an "icon" badge from key 1, and any other type is
            // skipped. Views are appended in the order of the badge list.
            for (TypeBadge typeBadge : list) {
                View radiusCornerTextView = null;
                if (typeBadge.type.equals("text")) {
                    View obtainView = getViewPool().obtainView(0);
                    RadiusCornerTextView radiusCornerTextView2 = (RadiusCornerTextView) obtainView;
                    radiusCornerTextView2.setText(typeBadge.text);
                    int i6 = 0;
                    // Every colour gets its own try. A value that fails to parse, such as a
                    // malformed string, leaves that colour at 0, which is fully transparent in
                    // Android, without touching the others.
                    try {
                        i6 = Color.parseColor(typeBadge.textColor);
                    } catch (Exception unused) {
                    }
                    radiusCornerTextView2.setTextColor(i6);
                    int i7 = 0;
                    try {
                        i7 = Color.parseColor(typeBadge.backgroundColor);
                    } catch (Exception unused2) {
                    }
                    int i8 = 0;
                    try {
                        i8 = Color.parseColor(typeBadge.borderColor);
                    } catch (Exception unused3) {
                    }
                    RadiusCornerTextView.setStyleWithDefaults$default(radiusCornerTextView2, i7, 0, i8, DimensionUtils.dpToPx(1), DimensionUtils.dpToPxFloat(4.0f), 2);
                    radiusCornerTextView = obtainView;
                } else if (typeBadge.type.equals("icon")) {
                    // The pooled ImageView gets the badge's icon loaded into it before it is added
                    // to the container.
                    View obtainView2 = getViewPool().obtainView(1);
                    ImageLoader.loadImage((ImageView) obtainView2, typeBadge.icon, false, 4);
                    radiusCornerTextView = obtainView2;
                }
                if (radiusCornerTextView != null) {
                    getProductViewHolder().badgeContainer.addView(radiusCornerTextView);
                }
            }
            // Counts of 0 or less show the new-product string; for instance 7 becomes the argument
            // of the sold-count string.
            getProductViewHolder().soldCountTextView.setText(i < 1 ? getContext().getString(R.string.product_card_new_product) : getContext().getString(R.string.product_card_sold_count, Integer.valueOf(i)));
            // An in-stock card shows add-to-cart and hides subscribe, and a sold-out card shows
            // subscribe and hides add-to-cart. The return skips the sold-out lines.
            if (!android.support.v4.media.session.ProductHelpers.isSoldOut(mediumProductCard)) {
                ViewUtils.makeVisible(getProductViewHolder().addToCartButton);
                ViewUtils.makeGone(getProductViewHolder().subscribeButton);
                return;
            }
            ViewUtils.makeGone(getProductViewHolder().addToCartButton);
            ViewUtils.makeVisible(getProductViewHolder().subscribeButton);
        }
    }

    public final PaymentCallback getAddToCartActionExecuteListener() {
        return this.addToCartActionExecuteListener;
    }

    public final CardEventListener getCardActionExecuteListener() {
        return this.cardActionExecuteListener;
    }

    public final a_2 getClickAddToCartButtonListener() {
        return this.clickAddToCartButtonListener;
    }

    public final a_2 getClickSubscribeButtonListener() {
        return this.clickSubscribeButtonListener;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public final MediumProductCard getProduct() {
        return this.product;
    }

    public final PaymentCallback getSubscribeActionExecuteListener() {
        return this.subscribeActionExecuteListener;
    }

    /**
     * The payment callback is mirrored into the controller's statusProvider field.
     */
    public final void setAddToCartActionExecuteListener(PaymentCallback paymentCallback) {
        this.addToCartActionExecuteListener = paymentCallback;
        getProductCardAddToCartHandler().statusProvider = paymentCallback;
    }

    /**
     * The card event listener is mirrored into the controller's listener field.
     */
    public final void setCardActionExecuteListener(CardEventListener cardEventListener) {
        this.cardActionExecuteListener = cardEventListener;
        getProductCardAddToCartHandler().listener = cardEventListener;
    }

    /**
     * The click listener is stored in the controller's imageSource field as well as here.
     */
    public final void setClickAddToCartButtonListener(a_2 listener) {
        this.clickAddToCartButtonListener = listener;
        getProductCardAddToCartHandler().imageSource = listener;
    }

    /**
     * The subscribe click listener lands in the wishlist binder's viewHolderFactory field.
     */
    public final void setClickSubscribeButtonListener(a_2 listener) {
        this.clickSubscribeButtonListener = listener;
        getProductCardSubscribeViewHolder().viewHolderFactory = listener;
    }

    /**
     * The field is set before anything else because both bind methods read it. The controller then
     * receives the card and rebinds its click handling, the loader receives it and binds its view
     * holder, and super.setProduct is called last.
     */
    public final void setProduct(MediumProductCard mediumProductCard) {
        xd.j_2.f("product", mediumProductCard);
        this.product = mediumProductCard;
        ProductCardController productCardAddToCartHandler = getProductCardAddToCartHandler();
        productCardAddToCartHandler.product = mediumProductCard;
        productCardAddToCartHandler.bindClickListener();
        ProductCardLoader productCardSubscribeHandler = getProductCardSubscribeHandler();
        MediumProductCard mediumProductCard2 = (MediumProductCard) mediumProductCard;
        productCardSubscribeHandler.product = mediumProductCard2;
        productCardSubscribeHandler.viewHolder.bind(mediumProductCard2);
        super.setProduct(mediumProductCard);
    }

    /**
     * The payment callback is mirrored into the wishlist binder's productStateHolder field.
     */
    public final void setSubscribeActionExecuteListener(PaymentCallback paymentCallback) {
        this.subscribeActionExecuteListener = paymentCallback;
        getProductCardSubscribeViewHolder().productStateHolder = paymentCallback;
    }

    private final ProductCardController getProductCardAddToCartHandler() {
        return (ProductCardController) this.productCardAddToCartHandler.getValue();
    }

    private final WishlistButtonBinder getProductCardSubscribeViewHolder() {
        return (WishlistButtonBinder) this.productCardSubscribeViewHolder.getValue();
    }

    private final PriceTextBinder getProductCardPriceInfoHandler() {
        return (PriceTextBinder) this.productCardPriceInfoHandler.getValue();
    }

    private final ProductCardLoader getProductCardSubscribeHandler() {
        return (ProductCardLoader) this.productCardSubscribeHandler.getValue();
    }
}
