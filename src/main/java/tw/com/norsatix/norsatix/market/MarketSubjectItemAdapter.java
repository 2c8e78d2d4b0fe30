/*
 * Shows medium product cards for a market subject section. Each card is configured once when its
 * holder is created. Setup covers a fixed 150dp image, the shared coroutine scope, and one action
 * listener shared by add-to-cart and subscribe. It also sets a card click handler and two button
 * handlers, each built with this adapter and the holder. Binding only passes the MediumProductCard
 * to the card view, so recycled holders keep their handlers.
 */
package tw.com.norsatix.norsatix.market;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

import kotlinx.coroutines.CoroutineScope;

import app.productcard2.AbstractProductCardView;
import app.productcard2.MediumProductCard;

import app.groupbuy5.PaymentCallback;

import dimension.DimensionUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;
import tw.com.norsatix.norsatix.view.productcard.MediumProductCardView;

import app.market.brand.ClickHandler;
import app.market.brand.ItemClickLambda;
import app.market.brand.MarketBrandCallback;

import app.kotlin.j_2;

public final class MarketSubjectItemAdapter extends BaseRecyclerAdapter<MediumProductCard, BaseViewHolder> {
    public final CoroutineScope coroutineScope;
    /**
     * The item, add-to-cart and subscribe callbacks are kept for the handlers created per holder,
     * each of which is given this adapter.
     */
    public final MarketBrandCallback itemClickListener;
    public final PaymentCallback productActionDialogListener;
    public final MarketBrandCallback addToCartClickListener;
    public final MarketBrandCallback subscribeClickListener;

    public MarketSubjectItemAdapter(CoroutineScope coroutineScope, MarketBrandCallback itemClickListener, PaymentCallback productActionDialogClickListener, MarketBrandCallback addToCartClickListener, MarketBrandCallback subscribeClickListener) {
        super(R.layout.market_item_subject_item);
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
        ((MediumProductCardView) holder.getView(R.id.productCardView)).setProduct(mediumProductCard);
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        // Runs once per new holder; every handler below is built with this holder rather than a
        // specific item.
        final BaseViewHolder holder = super.onCreateDefViewHolder(viewGroup, viewType);
        ((AbstractProductCardView) holder.getView(R.id.productCardView)).setOnClickListener(new ClickHandler(this, 2, holder));
        MediumProductCardView mediumProductCardView = (MediumProductCardView) holder.getView(R.id.productCardView);
        // The image size is a fixed 150dp for every card.
        mediumProductCardView.setImageSize(DimensionUtils.dpToPx(150));
        mediumProductCardView.setCoroutineScope(this.coroutineScope);
        // Add-to-cart and subscribe actions report to the same productActionDialogListener.
        mediumProductCardView.setAddToCartActionExecuteListener(this.productActionDialogListener);
        mediumProductCardView.setSubscribeActionExecuteListener(this.productActionDialogListener);
        // ItemClickLambda tag 0 handles the add-to-cart button and tag 1 the subscribe button,
        // both built with this holder.
        mediumProductCardView.setClickAddToCartButtonListener(new ItemClickLambda(this, holder, 0));
        mediumProductCardView.setClickSubscribeButtonListener(new ItemClickLambda(this, holder, 1));
        return holder;
    }
}
