/*
 * Binds product row entities to large product cards. Card clicks, add-to-cart and subscribe
 * actions all go to one shared ProductClickListener, and card work runs in the lifecycle scope
 * given to the constructor. Views and listeners are set once per holder in onCreateDefViewHolder,
 * while bindItem only swaps in the product. For that reason, every per-card listener has to work
 * from the holder rather than from a captured item.
 */
package tw.com.norsatix.norsatix.search;

import app.binding.ViewBindingFactory;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.chad.library.adapter.base.BaseViewHolder;

import app.analytics.ProductActionTask;

import search.ProductClickListener;
import search.ShoppingSearchResultProductRowItemEntity;

import app.layout.ColorStateUtil;

import kotlinx.coroutines.CoroutineScope;

import jd.j_2;

import app.dimens.DimensionUtils;

import app.callback.BindingDispatcher;

import app.click.ClickDispatcher;

import app.productcard2.AbstractProductCardView;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;
import tw.com.norsatix.norsatix.view.productcard.LargeProductCardView;

public final class ShoppingSearchResultProductRowAdapter extends BaseRecyclerAdapter<ShoppingSearchResultProductRowItemEntity, BaseViewHolder> {
    /**
     * Supplied by the caller; the same scope is given to every card created by this adapter.
     */
    public final CoroutineScope coroutineScope;
    /**
     * One instance is shared by all cards; onCreateDefViewHolder also writes its productQueryId on
     * each new holder.
     */
    public final ProductClickListener actionListener;
    public final j_2 imageSize;

    public ShoppingSearchResultProductRowAdapter(LifecycleCoroutineScope lifecycleScope, ProductClickListener productClickListener) {
        super(R.layout.shopping_search_result_product_row_item);
        xd.j_2.f("coroutineScope", lifecycleScope);
        xd.j_2.f("onActionClickListener", productClickListener);
        this.coroutineScope = lifecycleScope;
        this.actionListener = productClickListener;
        // Lazy size, computed on the first holder creation from mContext with 8 dp values and 2
        // passed to calculateItemWidth.
        this.imageSize = new j_2(new ViewBindingFactory(11, this));
    }

    public static int calculateImageSize(ShoppingSearchResultProductRowAdapter adapter) {
        Context mContext = adapter.mContext;
        xd.j_2.e("mContext", mContext);
        return ColorStateUtil.calculateItemWidth(mContext, DimensionUtils.dpToPx(8), DimensionUtils.dpToPx(8), DimensionUtils.dpToPx(8), 2);
    }

    @Override
    public final void bindItem(BaseViewHolder baseViewHolder, Object item) {
        // Only the product changes per bind; the listeners set at holder creation stay in place.
        ShoppingSearchResultProductRowItemEntity shoppingSearchResultProductRowItemEntity = (ShoppingSearchResultProductRowItemEntity) item;
        xd.j_2.f("item", shoppingSearchResultProductRowItemEntity);
        ((LargeProductCardView) baseViewHolder.getView(R.id.productCardView)).setProduct(shoppingSearchResultProductRowItemEntity.product);
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(viewGroup, viewType);
        AbstractProductCardView abstractProductCardView = (AbstractProductCardView) holder.getView(R.id.productCardView);
        abstractProductCardView.setImageSize(((Number) this.imageSize.getValue()).intValue());
        // Captures the holder rather than an item, so it stays valid as the holder is rebound to
        // other rows.
        abstractProductCardView.setOnClickListener(new ClickDispatcher(this, 11, holder));
        abstractProductCardView.setNestedScrollingEnabled(false);
        this.actionListener.productQueryId = new BindingDispatcher(this, 5, holder);
        LargeProductCardView largeProductCardView = (LargeProductCardView) holder.getView(R.id.productCardView);
        // Card actions run in the lifecycle scope, so they are cancelled when that lifecycle is
        // destroyed.
        largeProductCardView.setCoroutineScope(this.coroutineScope);
        largeProductCardView.setCardActionExecuteListener(this.actionListener);
        largeProductCardView.setAddToCartActionExecuteListener(this.actionListener);
        largeProductCardView.setSubscribeActionExecuteListener(this.actionListener);
        ProductClickListener productClickListener = this.actionListener;
        // Bound by name and signature to the shared listener's onClickAddToCartButton; the
        // subscribe button below is bound the same way to onClickSubscribeButton.
        largeProductCardView.setClickAddToCartButtonListener(new ProductActionTask(0, productClickListener, ProductClickListener.class, "onClickAddToCartButton", "onClickAddToCartButton()V", 0, 0, 2));
        ProductClickListener productClickListener2 = this.actionListener;
        largeProductCardView.setClickSubscribeButtonListener(new ProductActionTask(0, productClickListener2, ProductClickListener.class, "onClickSubscribeButton", "onClickSubscribeButton()V", 0, 0, 3));
        largeProductCardView.setNestedScrollingEnabled(false);
        return holder;
    }
}
