/*
 * Binds one Product into a compact card. setProduct stores the product, hands it to the
 * add-to-cart controller and to the subscribe loader, then passes it to the base card. bindExtras
 * fills the title lines, promotion text, sold-out cover, original price and badges, and picks
 * which button shows. Each of the four helpers is reached through a getter that casts its holder's
 * value. The static create methods build the helpers from the card, and the subscribe loader
 * depends on the subscribe binder, which depends on the detail views. The two listener setters
 * keep their callback in a field and also pass it to a helper.
 */
package tw.com.norsatix.norsatix.view.productcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.groupbuy5.PaymentCallback;
import app.link.LinkTarget;
import app.link.PageData;
import app.productcard2.AbstractProductCardView;
import app.productcard2.CardActionTarget;
import app.productcard2.CartSubscription3LinesViewHolderFactory;
import app.productcard2.ProductCardController;
import app.productcard2.ProductCardDetailViewHolder;
import app.productcard2.ProductCardLoader;
import app.productcard2.WishlistButtonBinder;
import app.util2.ViewUtils;

import java.util.ArrayList;

import jd.j_2;

import product.Product;

import text.TextUtil;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.badge.BadgeV3;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;
import tw.com.norsatix.norsatix.ui.badge.ProductCardBadgeView;

/**
 * Product card of the group-buy heart-beat rows: title and promotion text take three lines
 * together, with a sold count, up to two left badges and one right badge, and an add-to-cart
 * button that a sold-out product swaps for the subscribe (notify me) button. Its helpers are built
 * on first use by CartSubscription3LinesViewHolderFactory (0 detail views, 1 add-to-cart handler,
 * 2 subscribe button, 3 subscribe handler).
 */
public final class CartSubscription3LinesHeightProductCardView extends AbstractProductCardView implements CardActionTarget {

    public final int layoutId;
    public Product product;
    /**
     * The same callbacks are written into helper fields by the setters below, so the field and the
     * helper always hold the same object.
     */
    public PaymentCallback addToCartActionExecuteListener;
    public PaymentCallback subscribeActionExecuteListener;
    public final j_2 productViewHolder;
    public final j_2 productCardAddToCartHandler;
    public final j_2 productCardSubscribeViewHolder;
    public final j_2 productCardSubscribeHandler;

    public CartSubscription3LinesHeightProductCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        xd.j_2.f("context", context);
        this.layoutId = R.layout.cart_subscription_3_lines_height_product_card_view;
        // Each holder gets a factory with the index of the helper it yields. The typed getters
        // cast to the matching helper class, so an index and its cast must stay paired.
        this.productViewHolder = new j_2(new CartSubscription3LinesViewHolderFactory(this, 0));
        this.productCardAddToCartHandler = new j_2(new CartSubscription3LinesViewHolderFactory(this, 1));
        this.productCardSubscribeViewHolder = new j_2(new CartSubscription3LinesViewHolderFactory(this, 2));
        this.productCardSubscribeHandler = new j_2(new CartSubscription3LinesViewHolderFactory(this, 3));
    }

    /**
     * The card itself is the controller's action target: its add-to-cart button.
     */
    public static ProductCardController createProductCardAddToCartHandler(CartSubscription3LinesHeightProductCardView view) {
        // The card is passed as the CardActionTarget it implements, together with its coroutine
        // scope.
        return new ProductCardController(view.getCoroutineScope(), view);
    }

    public static WishlistButtonBinder createProductCardSubscribeViewHolder(CartSubscription3LinesHeightProductCardView view) {
        // Reading the subscribe button goes through getProductViewHolder, so the detail views are
        // fetched before this binder is made.
        return new WishlistButtonBinder(view.getProductViewHolder().subscribeButton);
    }

    public static ProductCardLoader createProductCardSubscribeHandler(CartSubscription3LinesHeightProductCardView view) {
        // The loader needs the subscribe binder, so fetching the loader fetches the binder and,
        // through it, the detail views. The order comes from the getters, not from the
        // constructor.
        return new ProductCardLoader(view.getCoroutineScope(), view.getProductCardSubscribeViewHolder());
    }

    private final ProductCardDetailViewHolder getProductViewHolder() {
        return (ProductCardDetailViewHolder) this.productViewHolder.getValue();
    }

    private final ProductCardController getProductCardAddToCartHandler() {
        return (ProductCardController) this.productCardAddToCartHandler.getValue();
    }

    private final WishlistButtonBinder getProductCardSubscribeViewHolder() {
        return (WishlistButtonBinder) this.productCardSubscribeViewHolder.getValue();
    }

    private final ProductCardLoader getProductCardSubscribeHandler() {
        return (ProductCardLoader) this.productCardSubscribeHandler.getValue();
    }

    @Override
    public final View getActionButton() {
        // The add-to-cart button from the detail views is the one the card exposes as its action
        // button.
        return getProductViewHolder().addToCartButton;
    }

    /**
     * A product that can only be subscribed shows the subscribe button instead of add-to-cart.
     */
    @Override
    public final void setSubscribed(boolean visible) {
        // Exactly one of the two shows: the whole add-to-cart group or the subscribe button.
        if (visible) {
            ViewUtils.makeGone(getProductViewHolder().addToCartGroup);
            ViewUtils.makeVisible(getProductViewHolder().subscribeButton);
        } else {
            ViewUtils.makeVisible(getProductViewHolder().addToCartGroup);
            ViewUtils.makeGone(getProductViewHolder().subscribeButton);
        }
    }

    @Override
    public final void bindExtras() {
        // Nothing is bound until a product has been set.
        Product product = this.product;
        if (product == null) {
            return;
        }
        ProductCardDetailViewHolder holder = getProductViewHolder();
        // Title plus promotion text keep three lines: 2 + 1 with a promotion text, 3 + 0 without.
        setTitleLines(product.promotionText.length() > 0 ? 2 : 3);
        TextUtil.setTextOrGone(holder.promotionText, product.promotionText);
        boolean soldOut = android.support.v4.media.session.ProductHelpers.isSoldOut(product);
        // An empty cover text is used when the product is not sold out.
        String coverText = soldOut ? getContext().getString(R.string.prod_select_sold_out) : "";
        ProductCardImageView.bindWithDefaults(getViewHolder().productImage, 0, coverText, null, 11);
        // originPrice2 is read through a RichPriceInfo cast, which is made only after
        // hasOriginalPrice has passed.
        if (android.support.v4.media.session.ProductHelpers.hasOriginalPrice(product.priceInfo)) {
            TextView originPriceText = holder.originPriceText;
            ViewUtils.makeVisible(originPriceText);
            originPriceText.setText(getContext().getString(R.string.item_price, ((RichPriceInfo) product.priceInfo).originPrice2));
        } else {
            ViewUtils.makeGone(holder.originPriceText);
        }
        // Two left slots and one right slot; other badge types are not shown.
        ArrayList left = new ArrayList();
        ArrayList right = new ArrayList();
        // List order is kept within each side. For badges L1, R1, L2, L3 the slots get L1, L2 and
        // R1, and L3 is dropped. The type match is exact, so "Left" counts as neither side.
        for (Object badge : (Iterable) product.badgeList) {
            if (((BadgeV3) badge).type.equals("left")) {
                left.add(badge);
            } else if (((BadgeV3) badge).type.equals("right")) {
                right.add(badge);
            }
        }
        bindBadge(holder.firstBadge, left, 0);
        bindBadge(holder.secondBadge, left, 1);
        bindBadge(holder.thirdBadge, right, 0);
        // The low-stock badge is hidden on every bind of this card.
        ViewUtils.makeGone(holder.lowStockBadge);
        // The same sold-out flag that chose the cover text picks the button: sold out shows
        // subscribe.
        setSubscribed(soldOut);
    }

    private static void bindBadge(ProductCardBadgeView badgeView, ArrayList badges, int index) {
        // An index past the end hides the slot. With one left badge, firstBadge shows and
        // secondBadge (index 1, size 1) is hidden.
        if (badges.size() <= index) {
            ViewUtils.makeGone(badgeView);
            return;
        }
        ViewUtils.makeVisible(badgeView);
        badgeView.setBadge((LinkTarget) badges.get(index));
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public final Product getProduct() {
        return this.product;
    }

    /**
     * Below 1 the card shows the new-product label, otherwise the sold count.
     */
    public final void setSoldCount(int count) {
        // For example, 0 or any negative count gives the new-product label, and 5 gives the
        // sold-count string filled with 5.
        getProductViewHolder().soldCountText.setText(count < 1
                ? getContext().getString(R.string.product_card_new_product)
                : getContext().getString(R.string.product_card_sold_count, Integer.valueOf(count)));
    }

    public final void setAddToCartActionExecuteListener(PaymentCallback paymentCallback) {
        this.addToCartActionExecuteListener = paymentCallback;
        // The controller's statusProvider gets the same callback as the field.
        getProductCardAddToCartHandler().statusProvider = paymentCallback;
    }

    public final void setSubscribeActionExecuteListener(PaymentCallback paymentCallback) {
        this.subscribeActionExecuteListener = paymentCallback;
        // This callback goes to the subscribe binder's productStateHolder, not to the subscribe
        // loader.
        getProductCardSubscribeViewHolder().productStateHolder = paymentCallback;
    }

    /**
     * this.product is set first, because bindExtras reads it; both handlers get the product before
     * the base class binds.
     */
    public final void setProduct(Product product) {
        xd.j_2.f("product", product);
        this.product = product;
        ProductCardController addToCartHandler = getProductCardAddToCartHandler();
        addToCartHandler.product = product;
        // The click listener is bound only after the controller holds this product.
        addToCartHandler.bindClickListener();
        ProductCardLoader subscribeHandler = getProductCardSubscribeHandler();
        subscribeHandler.product = product;
        // The product is bound through the loader's viewHolder, which is the value passed in when
        // the loader was created.
        subscribeHandler.viewHolder.bind(product);
        super.setProduct((PageData) product);
    }
}
