/*
 * Shows medium product cards for a top-sale category. Image size, coroutine scope, the shared
 * action listener and both button handlers are set once per holder at creation. The button
 * handlers are built with the holder. The whole-card click handler is instead replaced on every
 * bind with one holding the bound MediumProductCard, so a click always reports the product shown.
 */
package tw.com.norsatix.norsatix.market;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

import kotlinx.coroutines.CoroutineScope;

import app.productcard2.MediumProductCard;

import app.groupbuy5.PaymentCallback;

import dimension.DimensionUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;
import tw.com.norsatix.norsatix.view.productcard.MediumProductCardView;

import app.market.brand.ClickHandler;
import app.market.brand.TopSaleItemClickAction;

import wd.l;

import app.kotlin.j_2;

public final class MarketTopSaleCategoryAdapter extends BaseRecyclerAdapter<MediumProductCard, BaseViewHolder> {
    /**
     * The add-to-cart, item-click and subscribe callbacks are kept for the handlers built in
     * bindItem and onCreateDefViewHolder, which are each given this adapter.
     */
    public final l addToCartClickListener;
    public final CoroutineScope coroutineScope;
    public final l itemClickListener;
    public final PaymentCallback productActionDialogListener;
    public final l subscribeClickListener;

    public MarketTopSaleCategoryAdapter(CoroutineScope coroutineScope, l itemClickListener, PaymentCallback productActionDialogClickListener, l addToCartClickListener, l subscribeClickListener) {
        super(R.layout.market_item_top_sale_category_item);
        j_2.f("coroutineScope", coroutineScope);
        j_2.f("productActionDialogClickListener", productActionDialogClickListener);
        this.coroutineScope = coroutineScope;
        this.itemClickListener = itemClickListener;
        this.productActionDialogListener = productActionDialogClickListener;
        this.addToCartClickListener = addToCartClickListener;
        this.subscribeClickListener = subscribeClickListener;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item) {
        // Items must be MediumProductCard; any other type throws a ClassCastException.
        MediumProductCard mediumProductCard = (MediumProductCard) item;
        j_2.f("item", mediumProductCard);
        MediumProductCardView mediumProductCardView = (MediumProductCardView) holder.getView(R.id.productCardView);
        mediumProductCardView.setProduct(mediumProductCard);
        // The click handler holds the card itself and is replaced each bind, so a recycled view
        // never reports its previous product.
        mediumProductCardView.setOnClickListener(new ClickHandler(this, 3, mediumProductCard));
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(viewGroup, viewType);
        MediumProductCardView mediumProductCardView = (MediumProductCardView) holder.getView(R.id.productCardView);
        // Every card gets the same fixed 150dp image size.
        mediumProductCardView.setImageSize(DimensionUtils.dpToPx(150));
        mediumProductCardView.setCoroutineScope(this.coroutineScope);
        // Add-to-cart and subscribe actions share one productActionDialogListener.
        mediumProductCardView.setAddToCartActionExecuteListener(this.productActionDialogListener);
        mediumProductCardView.setSubscribeActionExecuteListener(this.productActionDialogListener);
        // TopSaleItemClickAction tag 0 handles the add-to-cart button and tag 1 the subscribe
        // button; both are built with the holder, not the item.
        mediumProductCardView.setClickAddToCartButtonListener(new TopSaleItemClickAction(this, holder, 0));
        mediumProductCardView.setClickSubscribeButtonListener(new TopSaleItemClickAction(this, holder, 1));
        return holder;
    }
}
