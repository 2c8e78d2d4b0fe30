/*
 * Fills a horizontal ranking product card: rank number, price, sold-out mask on the image,
 * promotion text, a row of coloured badges, and add-to-cart and subscribe buttons. Five helpers
 * sit in j_2 fields, each created from a RankingCardProvider with its own index from 0 to 4. The
 * static create methods wire those helpers to the card's views and to the coroutine scope.
 * setProduct gives the product to the add-to-cart and subscribe helpers before passing it to the
 * inherited setProduct. The listener setters forward each listener into the helper that handles
 * that button, and setRanking restyles the rank text apart from the product.
 */
package tw.com.norsatix.norsatix.view.productcard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.databinding.RankingProductCardBinding;
import app.dimension.DimensionUtils;
import app.groupbuy5.PaymentCallback;
import app.link.PageData;
import app.productcard2.AbstractProductCardView;
import app.productcard2.PriceTextBinder;
import app.productcard2.ProductCardController;
import app.productcard2.ProductCardLoader;
import app.productcard2.RankingCardProvider;
import app.productcard2.RankingProductHorizontalCard;
import app.productcard2.SubscribeButtonBinder;
import app.productcard2.AddToCartButtonTarget;
import app.text.TextUtil;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import jd.j_2;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.badge.BadgeV3;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

import wd.a_2;
import wd.l;

public final class RankingProductCardHorizontalView extends AbstractProductCardView {
    public static final int defaultValue = 0;
    public RankingProductHorizontalCard product;
    public final int layoutId;
    public final j_2 productViewHolderLazy;
    /**
     * The first element is the rank number and the second is whether it is highlighted. It starts
     * as rank 0, not highlighted.
     */
    public Pair ranking;
    public final j_2 priceInfoHandlerLazy;
    public final j_2 addToCartHandlerLazy;
    public final j_2 subscribeViewHolderLazy;
    public final j_2 subscribeHandlerLazy;
    public PaymentCallback addToCartActionExecuteListener;
    public l clickSubscribeButtonListener;
    public a_2 clickAddToCartButtonListener;

    public RankingProductCardHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        xd.j_2.f("context", context);
        int layout = R.layout.ranking_product_card_horizontal_view;
        this.layoutId = layout;
        RankingCardProvider productViewHolderProvider = new RankingCardProvider(this, 0);
        this.productViewHolderLazy = new j_2(productViewHolderProvider);
        this.ranking = new Pair(0, Boolean.FALSE);
        RankingCardProvider priceInfoProvider = new RankingCardProvider(this, 1);
        this.priceInfoHandlerLazy = new j_2(priceInfoProvider);
        RankingCardProvider addToCartProvider = new RankingCardProvider(this, 2);
        this.addToCartHandlerLazy = new j_2(addToCartProvider);
        RankingCardProvider subscribeViewHolderProvider = new RankingCardProvider(this, 3);
        this.subscribeViewHolderLazy = new j_2(subscribeViewHolderProvider);
        RankingCardProvider subscribeProvider = new RankingCardProvider(this, 4);
        this.subscribeHandlerLazy = new j_2(subscribeProvider);
    }

    /**
     * Wraps the subscribe button from this card's own binding. The subscribe handler below is
     * built on top of this view holder.
     */
    public static SubscribeButtonBinder createSubscribeViewHolder(RankingProductCardHorizontalView view) {
        return new SubscribeButtonBinder(view.getProductViewHolder().subscribeButton);
    }

    /**
     * Combines the coroutine scope from the base class with the subscribe view holder, so both
     * must be obtainable when the handler is first built.
     */
    public static ProductCardLoader createSubscribeHandler(RankingProductCardHorizontalView view) {
        return new ProductCardLoader(view.getCoroutineScope(), view.getProductCardSubscribeViewHolder());
    }

    /**
     * Takes the coroutine scope when it is built and wraps the card's add-to-cart button as the
     * target of its actions.
     */
    public static ProductCardController createAddToCartHandler(RankingProductCardHorizontalView view) {
        return new ProductCardController(
                view.getCoroutineScope(),
                new AddToCartButtonTarget(view.getProductViewHolder().addToCartButton));
    }

    /**
     * The main price goes to the shared view holder's price text; the second price goes to this
     * card's secondary price view.
     */
    public static PriceTextBinder createPriceInfoHandler(RankingProductCardHorizontalView view) {
        return new PriceTextBinder(
                view.getViewHolder().priceText,
                view.getProductViewHolder().secondaryPriceView);
    }

    private final ProductCardController getProductCardAddToCartHandler() {
        return (ProductCardController) this.addToCartHandlerLazy.getValue();
    }

    private final PriceTextBinder getProductCardPriceInfoHandler() {
        return (PriceTextBinder) this.priceInfoHandlerLazy.getValue();
    }

    private final ProductCardLoader getProductCardSubscribeHandler() {
        return (ProductCardLoader) this.subscribeHandlerLazy.getValue();
    }

    private final SubscribeButtonBinder getProductCardSubscribeViewHolder() {
        return (SubscribeButtonBinder) this.subscribeViewHolderLazy.getValue();
    }

    private final RankingProductCardBinding getProductViewHolder() {
        return (RankingProductCardBinding) this.productViewHolderLazy.getValue();
    }

    @Override
    public final void bindPrice() {
        // Reads product without a null guard, so setProduct must have run before bindPrice;
        // bindExtras instead returns early on null.
        PriceTextBinder priceInfoHandler = this.getProductCardPriceInfoHandler();
        RankingProductHorizontalCard product = this.product;
        xd.j_2.c(product);
        priceInfoHandler.bindPrice(product.priceInfo);
    }

    @Override
    public final void bindExtras() {
        String soldOutText;
        RankingProductHorizontalCard product = this.product;
        int visibility = 0;
        if (product == null) {
            return;
        }

        ProductCardImageView imageView = this.getViewHolder().productImage;
        if (android.support.v4.media.session.ProductHelpers.isSoldOut(product)) {
            soldOutText = this.getContext().getString(R.string.prod_select_sold_out);
        } else {
            soldOutText = "";
        }

        xd.j_2.c(soldOutText);
        // Mask 11 sets bits 1, 2 and 8: the cashback is forced to 0 and the overlay is dropped,
        // while the sold-out text passes through because bit 4 is clear. Only the sold-out mask
        // can therefore appear on this card's image.
        ProductCardImageView.bindWithDefaults(imageView, 0, soldOutText, null, 11);
        RankingProductCardBinding productViewHolder = this.getProductViewHolder();
        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the add-to-cart button disappears
        // only for sold-out products.
        if (android.support.v4.media.session.ProductHelpers.isSoldOut(product)) {
            visibility = 8;
        }

        productViewHolder.addToCartButton.setVisibility(visibility);
        TextUtil.setTextOrHide(this.getProductViewHolder().promotionTextView, product.promotionText);
        ViewGroup badgeContainer = this.getProductViewHolder().badgeContainer;
        // Old badge views are removed before new ones are made, so each bind shows exactly the
        // current product's badges and none left from a recycled card.
        badgeContainer.removeAllViews();
        Iterator iterator = ((List) product.badgeList).iterator();
        while (iterator.hasNext()) {
            BadgeV3 badge = (BadgeV3) iterator.next();
            Context context = this.getContext();
            xd.j_2.e("getContext(...)", context);
            RadiusCornerTextView badgeView = new RadiusCornerTextView(context, null, 6);
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
            badgeView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            badgeView.setPadding(DimensionUtils.dpToPx(6), DimensionUtils.dpToPx(2), DimensionUtils.dpToPx(6),
                    DimensionUtils.dpToPx(2));
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // no catch is present here, so each badge's colour strings must be valid.
            RadiusCornerTextView.setStyleWithDefaults$default(badgeView, Color.parseColor(badge.backgroundColor), 0, 0, 0,
                    DimensionUtils.dpToPxFloat(3.0F), 14);
            badgeView.setTextColor(Color.parseColor(badge.textColor));
            badgeView.setText(badge.text);
            // setTextSize(float) uses scaled pixels, so badge text is 9 sp.
            badgeView.setTextSize(9.0F);
            badgeContainer.addView(badgeView);
        }
    }

    public final PaymentCallback getAddToCartActionExecuteListener() {
        return this.addToCartActionExecuteListener;
    }

    public final a_2 getClickAddToCartButtonListener() {
        return this.clickAddToCartButtonListener;
    }

    public final l getClickSubscribeButtonListener() {
        return this.clickSubscribeButtonListener;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public final RankingProductHorizontalCard getProduct() {
        return this.product;
    }

    public final Pair getRanking() {
        return this.ranking;
    }

    public final void setAddToCartActionExecuteListener(PaymentCallback listener) {
        this.addToCartActionExecuteListener = listener;
        // The listener is kept for the getter and also set as the add-to-cart handler's
        // statusProvider, so each new listener reaches the handler without a rebind.
        this.getProductCardAddToCartHandler().statusProvider = listener;
    }

    public final void setClickAddToCartButtonListener(a_2 listener) {
        this.clickAddToCartButtonListener = listener;
        // Stored for the getter and also set as the add-to-cart handler's imageSource.
        this.getProductCardAddToCartHandler().imageSource = listener;
    }

    public final void setClickSubscribeButtonListener(l listener) {
        this.clickSubscribeButtonListener = listener;
        // Stored for the getter and also set as the subscribe view holder's productStateHolder.
        this.getProductCardSubscribeViewHolder().productStateHolder = listener;
    }

    public final void setProduct(RankingProductHorizontalCard product) {
        xd.j_2.f("product", product);
        this.product = product;
        // The add-to-cart and subscribe helpers get the product and bind first. The cast to
        // PageData then picks the inherited setProduct overload rather than calling this method
        // again.
        ProductCardController addToCartHandler = this.getProductCardAddToCartHandler();
        addToCartHandler.product = product;
        addToCartHandler.bindClickListener();
        ProductCardLoader subscribeHandler = this.getProductCardSubscribeHandler();
        subscribeHandler.product = product;
        subscribeHandler.viewHolder.bind(product);
        this.setProduct((PageData) product);
    }

    public final void setRanking(Pair ranking) {
        String parameterName = "value";
        xd.j_2.f(parameterName, ranking);
        this.ranking = ranking;
        TextView rankingText = this.getProductViewHolder().rankingNumberText;
        // The rank is shown as its decimal integer; for example, Pair(3, true) shows 3.
        rankingText.setText(String.valueOf(((Number) ranking.getFirst()).intValue()));
        // Both branches set background, colour, size and bottom padding, so a card that changes
        // from highlighted to plain is fully restyled. Highlighted means the ranking drawable,
        // white 14 sp text and 10 dp bottom padding; plain means no background (resource 0), grey
        // 15 sp text and 5 dp bottom padding. Left, top and right padding are kept.
        if (((Boolean) ranking.getSecond()).booleanValue()) {
            rankingText.setBackgroundResource(R.drawable.ic_product_card_ranking_18px);
            Context context = rankingText.getContext();

            xd.j_2.e("getContext(...)", context);
            rankingText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.white));
            rankingText.setTextSize(14.0f);
            int bottomPadding = DimensionUtils.dpToPx(10);
            rankingText.setPadding(rankingText.getPaddingLeft(), rankingText.getPaddingTop(),
                    rankingText.getPaddingRight(), bottomPadding);

            return;
        }

        rankingText.setBackgroundResource(0);
        Context context = rankingText.getContext();
        xd.j_2.e("getContext(...)", context);
        rankingText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.grey_929292));
        rankingText.setTextSize(15.0F);
        int bottomPadding = DimensionUtils.dpToPx(5);
        rankingText.setPadding(rankingText.getPaddingLeft(), rankingText.getPaddingTop(),
                rankingText.getPaddingRight(), bottomPadding);
    }
}
