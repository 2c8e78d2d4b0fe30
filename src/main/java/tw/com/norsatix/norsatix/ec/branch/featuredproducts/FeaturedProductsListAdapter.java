/*
 * Shows ranked product cards in a diffing list, one RankingProductCardHorizontalView per
 * SelectProductEntity. When a holder is made, its card gets the coroutine scope, a 110 dp image
 * size and the add-to-cart action listener, plus three click handlers. Binding then pushes only
 * the product and its ranking into the card. The constructor keeps the four listeners and the
 * scope in fields for use at holder creation.
 */
package tw.com.norsatix.norsatix.ec.branch.featuredproducts;

import app.callback.BindingDispatcher;

import app.actions.ActionLambda;

import android.view.ViewGroup;

import androidx.lifecycle.t_2;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import app.core.TaggedCallbackHandler;

import app.actions2.ActionDispatcher;

import app.groupbuy5.PaymentCallback;

import dimens.DimensionUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.recyclerview.diff.DiffRecyclerAdapter;
import tw.com.norsatix.norsatix.view.productcard.RankingProductCardHorizontalView;

import app.market.brand.ClickHandler;

import wd.l;
import wd.p_2;

import featuredproducts.ProductClickHandler;
import featuredproducts.SelectProductEntity;

import app.kotlin.j_2;

/**
 * Binds SelectProductEntity items to ranking card views. Listeners are attached once per holder, while
 * product data is set on every bind.
 */
public final class FeaturedProductsListAdapter extends DiffRecyclerAdapter<SelectProductEntity, BaseViewHolder> {


    /**
     * Unlike the four listeners, the scope is not passed to j_2.f in the constructor; it is handed
     * to every card as it is created.
     */
    public final t_2 coroutineScope;
    public final l itemClickListener;
    public final PaymentCallback actionDialogExecuteListener;
    public final p_2 addToCartClickListener;
    public final p_2 subscribeButtonClickListener;



    public FeaturedProductsListAdapter(RecyclerView bindingView, t_2 coroutineScope, ActionDispatcher itemClickListener, TaggedCallbackHandler actionDialogExecuteListener, ProductClickHandler addToCardClickListener, ProductClickHandler subscribeFunction) {
        super(bindingView, R.layout.tab_featured_products_item);
        j_2.f("itemClickListener", itemClickListener);
        j_2.f("actionDialogExecuteListener", actionDialogExecuteListener);
        j_2.f("addToCardClickListener", addToCardClickListener);
        j_2.f("subscribeButtonClickListener", subscribeFunction);
        this.coroutineScope = coroutineScope;
        this.itemClickListener = itemClickListener;
        this.actionDialogExecuteListener = actionDialogExecuteListener;
        // The parameter addToCardClickListener is kept in addToCartClickListener, and
        // subscribeFunction in subscribeButtonClickListener.
        this.addToCartClickListener = addToCardClickListener;
        this.subscribeButtonClickListener = subscribeFunction;

    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item) {
        // Every item in this adapter must be a SelectProductEntity, or this cast fails.
        SelectProductEntity featuredProducts = (SelectProductEntity) item;
        j_2.f("item", featuredProducts);
        // The card view is looked up by id on each bind and reused across items, so only per-item
        // data is set here.
        RankingProductCardHorizontalView productCardView = (RankingProductCardHorizontalView) holder.getView(R.id.productCardView);
        productCardView.setProduct(featuredProducts.product);
        productCardView.setRanking(featuredProducts.ranking);


    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateDefViewHolder(parent, viewType);
        RankingProductCardHorizontalView productCardView = (RankingProductCardHorizontalView) viewHolder.getView(R.id.productCardView);
        productCardView.setCoroutineScope(this.coroutineScope);
        // 110 dp is converted to pixels before it is given to the card as its image size.
        productCardView.setImageSize(DimensionUtils.dpToPx(110));
        productCardView.setAddToCartActionExecuteListener(this.actionDialogExecuteListener);
        // Each handler is built with this adapter and this holder rather than an item. It is
        // therefore made once and serves whichever item the holder shows later.
        productCardView.setClickAddToCartButtonListener(new BindingDispatcher(this, 20, viewHolder));
        productCardView.setClickSubscribeButtonListener(new ActionLambda(this, 13, viewHolder));
        productCardView.setOnClickListener(new ClickHandler(this, 5, viewHolder));
        return viewHolder;

    }
}
