/*
 * Renders a large product card. setProduct stores the card and hands it to an add-to-cart
 * controller and a subscribe loader, and bindPrice and bindExtras later read the stored card to
 * fill the prices, image overlay, promotion text, badge row, sold count and the add-to-cart or
 * subscribe button. Each helper sits in a j_2 holder built in the constructor and is reached
 * through a private getter that casts the holder's getValue result. Each listener setter keeps the
 * listener on the view and also writes it into the helper that uses it.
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
import app.productcard2.LargeProductCard;
import app.productcard2.LargeCardViewHolder;
import app.productcard2.CardEventListener;
import app.productcard2.ProductCardController;
import app.productcard2.LargeCardProvider;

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
 * getViewHolder, getProductImage, getImageSize and getCoroutineScope are inherited from
 * AbstractProductCardView and are combined here with the large card's own view holder.
 */
public final class LargeProductCardView extends AbstractProductCardView {

    public static final int DEFAULT_INT = 0;
    public a_2 clickAddToCartButtonListener;
    public CardEventListener cardActionExecuteListener;
    public final int layoutId;
    public PaymentCallback addToCartActionExecuteListener;
    public a_2 clickSubscribeButtonListener;
    /**
     * Null until setProduct runs, and while it is null bindExtras does nothing.
     */
    public LargeProductCard product;
    public final j_2 productCardAddToCartHandler;
    public final j_2 productCardPriceInfoHandler;
    public final j_2 productCardSubscribeHandler;
    public final j_2 productCardSubscribeViewHolder;
    public final j_2 productViewHolder;
    public PaymentCallback subscribeActionExecuteListener;
    public final j_2 viewPool;

    /**
     * The constructor only wraps providers in holders and calls getValue on none of them. Each
     * LargeCardProvider gets this view and an index from 0 to 4, one per holder, while the view
     * pool's provider gets the context instead.
     */
    public LargeProductCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        xd.j_2.f("context", context);
        this.layoutId = R.layout.large_product_card_view;
        LargeCardProvider productViewHolderProvider = new LargeCardProvider(this, 0);
        this.productViewHolder = new j_2(productViewHolderProvider);
        HistoryViewFactory viewPoolProvider = new HistoryViewFactory(context, 12);
        this.viewPool = new j_2(viewPoolProvider);
        LargeCardProvider productHandlerProvider = new LargeCardProvider(this, 1);
        this.productCardPriceInfoHandler = new j_2(productHandlerProvider);
        LargeCardProvider addToCartHandlerProvider = new LargeCardProvider(this, 2);
        this.productCardAddToCartHandler = new j_2(addToCartHandlerProvider);
        LargeCardProvider subscribeViewHolderProvider = new LargeCardProvider(this, 3);
        this.productCardSubscribeViewHolder = new j_2(subscribeViewHolderProvider);
        LargeCardProvider subscribeHandlerProvider = new LargeCardProvider(this, 4);
        this.productCardSubscribeHandler = new j_2(subscribeHandlerProvider);
    }

    /**
     * The method is static, so it takes the card view as a parameter. The controller pairs the
     * view's coroutine scope with a target around the large holder's add-to-cart button.
     */
    public static ProductCardController createAddToCartHandler(LargeProductCardView largeProductCardView) {
        LargeCardViewHolder productViewHolder = largeProductCardView.getProductViewHolder();
        return new ProductCardController(largeProductCardView.getCoroutineScope(), new AddToCartButtonTarget(productViewHolder.addToCartButton));
    }

    /**
     * One binder fills both the shared price text from the base holder and the large holder's
     * origin-price text.
     */
    public static PriceTextBinder createPriceInfoHandler(LargeProductCardView largeProductCardView) {
        return new PriceTextBinder(largeProductCardView.getViewHolder().priceText, largeProductCardView.getProductViewHolder().originPriceText);
    }

    /**
     * The loader is built around the binder returned by getProductCardSubscribeViewHolder, the
     * same getter that the subscribe listener setters write to.
     */
    public static ProductCardLoader createSubscribeHandler(LargeProductCardView largeProductCardView) {
        return new ProductCardLoader(largeProductCardView.getCoroutineScope(), largeProductCardView.getProductCardSubscribeViewHolder());
    }

    public static WishlistButtonBinder createSubscribeViewHolder(LargeProductCardView largeProductCardView) {
        return new WishlistButtonBinder(largeProductCardView.getProductViewHolder().subscribeButton);
    }

    private final WishlistButtonBinder getProductCardSubscribeViewHolder() {
        return (WishlistButtonBinder) this.productCardSubscribeViewHolder.getValue();
    }

    private final LargeCardViewHolder getProductViewHolder() {
        return (LargeCardViewHolder) this.productViewHolder.getValue();
    }

    private final ViewPool getViewPool() {
        return (ViewPool) this.viewPool.getValue();
    }

    /**
     * Forwards the card's price info to the binder made in createPriceInfoHandler.
     */
    @Override
    public final void bindPrice() {
        getProductCardPriceInfoHandler().bindPrice(this.product.priceInfo);
    }

    @Override
    public final void bindExtras() {
        LargeProductCard largeProductCard = this.product;
        if (largeProductCard != null) {
            int i = largeProductCard.itemSoldCount;
            // Only the top margin is non-zero. It is the image size plus dpToPx(280) minus
            // dpToPx(175). For example, with an image size of 300 and those calls returning 560
            // and 350, the margin is 300 + 210 = 510.
            ViewUtils.setMarginsWithFlags(getViewHolder().priceText, 0, getImageSize() + (DimensionUtils.dpToPx(280) - DimensionUtils.dpToPx(175)), 0, 0, 13);
            ProductCardImageView productImage = getProductImage();
            int i2 = largeProductCard.cashback;
            Integer num = largeProductCard.ranking;
            // The overlay label is empty for an in-stock card and the sold-out string otherwise.
            // It goes into the same bind call as cashback, ranking and the overlay image.
            String string = !android.support.v4.media.session.ProductHelpers.isSoldOut(largeProductCard) ? "" : getContext().getString(R.string.prod_select_sold_out);
            xd.j_2.c(string);
            productImage.bind(i2, num, string, largeProductCard.overlayImage);
            TextUtil.setTextOrGone(getProductViewHolder().promotionText, largeProductCard.promotionText);
            // Hand the current badge views back to the pool before adding new ones
            int childCount = getProductViewHolder().badgeContainer.getChildCount();
            // childCount is read once before the loop, and each pass takes whatever is first at
            // that moment. RadiusCornerTextView goes back under pool key 0 and ImageView under key
            // 1, the same keys that obtainView uses below.
            for (int i5 = 0; i5 < childCount; i5++) {
                View firstChild = ViewUtils.getFirstChild(getProductViewHolder().badgeContainer);
                if (firstChild instanceof RadiusCornerTextView) {
                    getViewPool().releaseView(firstChild, 0);
                } else if (firstChild instanceof ImageView) {
                    getViewPool().releaseView(firstChild, 1);
                }
            }
            List<TypeBadge> list = largeProductCard.badges;
            // Each badge yields at most one view. Type "text" takes key 0 and type "icon" takes
            // key 1. Any other type leaves the view null and is skipped, so the container keeps
            // the badge list's order.
            for (TypeBadge typeBadge : list) {
                View radiusCornerTextView = null;
                if (typeBadge.type.equals("text")) {
                    View obtainView = getViewPool().obtainView(0);
                    RadiusCornerTextView radiusCornerTextView2 = (RadiusCornerTextView) obtainView;
                    radiusCornerTextView2.setText(typeBadge.text);
                    int i6 = 0;
                    // Each colour is parsed on its own. If parsing throws, for example on a
                    // malformed string, that colour stays 0, which Android treats as fully
                    // transparent, and the other two colours are unaffected.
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
                    View obtainView2 = getViewPool().obtainView(1);
                    ImageLoader.loadImage((ImageView) obtainView2, typeBadge.icon, false, 4);
                    radiusCornerTextView = obtainView2;
                }
                if (radiusCornerTextView != null) {
                    getProductViewHolder().badgeContainer.addView(radiusCornerTextView);
                }
            }
            // A count below 1 shows the new-product string. For example, 0 gives that string,
            // while 25 is passed as the argument of the sold-count string.
            getProductViewHolder().soldCountText.setText(i < 1 ? getContext().getString(R.string.product_card_new_product) : getContext().getString(R.string.product_card_sold_count, Integer.valueOf(i)));
            // Exactly one of the two buttons ends up visible: an in-stock card shows add-to-cart
            // and hides subscribe, and a sold-out card does the reverse. The early return keeps
            // the sold-out branch from running.
            if (!android.support.v4.media.session.ProductHelpers.isSoldOut(largeProductCard)) {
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

    public final LargeProductCard getProduct() {
        return this.product;
    }

    public final PaymentCallback getSubscribeActionExecuteListener() {
        return this.subscribeActionExecuteListener;
    }

    /**
     * The payment callback becomes the add-to-cart controller's statusProvider, so the view's
     * field and the controller always hold the same callback.
     */
    public final void setAddToCartActionExecuteListener(PaymentCallback paymentCallback) {
        this.addToCartActionExecuteListener = paymentCallback;
        getProductCardAddToCartHandler().statusProvider = paymentCallback;
    }

    public final void setCardActionExecuteListener(CardEventListener cardEventListener) {
        this.cardActionExecuteListener = cardEventListener;
        getProductCardAddToCartHandler().listener = cardEventListener;
    }

    /**
     * The click listener is stored in the controller's imageSource field.
     */
    public final void setClickAddToCartButtonListener(a_2 listener) {
        this.clickAddToCartButtonListener = listener;
        getProductCardAddToCartHandler().imageSource = listener;
    }

    /**
     * The click listener goes to the wishlist binder's viewHolderFactory field, not to the
     * subscribe loader.
     */
    public final void setClickSubscribeButtonListener(a_2 listener) {
        this.clickSubscribeButtonListener = listener;
        getProductCardSubscribeViewHolder().viewHolderFactory = listener;
    }

    /**
     * this.product is assigned first because bindPrice and bindExtras read that field. Then the
     * controller gets the card and rebinds its click listener, the loader gets the card and binds
     * its view holder, and the superclass call runs last.
     */
    public final void setProduct(LargeProductCard largeProductCard) {
        xd.j_2.f("product", largeProductCard);
        this.product = largeProductCard;
        ProductCardController productCardAddToCartHandler = getProductCardAddToCartHandler();
        productCardAddToCartHandler.product = largeProductCard;
        productCardAddToCartHandler.bindClickListener();
        ProductCardLoader productCardSubscribeHandler = getProductCardSubscribeHandler();
        LargeProductCard largeProductCard2 = (LargeProductCard) largeProductCard;
        productCardSubscribeHandler.product = largeProductCard2;
        productCardSubscribeHandler.viewHolder.bind(largeProductCard2);
        super.setProduct(largeProductCard);
    }

    /**
     * The payment callback goes to the wishlist binder's productStateHolder field.
     */
    public final void setSubscribeActionExecuteListener(PaymentCallback paymentCallback) {
        this.subscribeActionExecuteListener = paymentCallback;
        getProductCardSubscribeViewHolder().productStateHolder = paymentCallback;
    }

    private final ProductCardController getProductCardAddToCartHandler() {
        return (ProductCardController) this.productCardAddToCartHandler.getValue();
    }

    private final ProductCardLoader getProductCardSubscribeHandler() {
        return (ProductCardLoader) this.productCardSubscribeHandler.getValue();
    }

    private final PriceTextBinder getProductCardPriceInfoHandler() {
        return (PriceTextBinder) this.productCardPriceInfoHandler.getValue();
    }
}
