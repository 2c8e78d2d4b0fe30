/*
 * Shows a user's subscribed products and group buys in a two-type list: view type 0 uses the
 * product-card layout and view type 1 uses the group-buy-card layout. All listeners and the
 * coroutine scope come in through the constructor and are stored in fields. They are attached to
 * the card views once, when a holder is created. bindItem then only pushes the entry's data into
 * the card that is already wired. The adapter itself and the holder are handed to
 * SubscribeClickListener and BindingDispatcher.
 */
package tw.com.norsatix.norsatix.ec.branch.wishlist;

import app.callback.BindingDispatcher;
import app.callback.DependencyProvider;

import android.view.ViewGroup;

import androidx.lifecycle.t_2;

import app.history.GroupBuyEntry;
import app.history.ProductEntry;
import app.history.ShopListItem;
import app.history.SubscribeClickListener;
import app.history.WishListActionHandler;
import app.history.WishListDelegate;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import kotlin.NoWhenBranchMatchedException;

import app.productcard2.CardEventListener;

import app.groupbuy5.PaymentCallback;

import units.DimensionUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseMultiTypeRecyclerAdapter;
import tw.com.norsatix.norsatix.view.groupbuycard.StatusGroupBuyCardView;
import tw.com.norsatix.norsatix.view.productcard.StatusProductCardView;

import wd.a_2;
import wd.l;

import app.kotlin.j_2;

/**
 * Holds the item-click and group-buy listeners only as fields; the views never receive them
 * directly. They are reached through the adapter instance passed to the click helpers.
 */
public final class UserSubscribeAdapter extends BaseMultiTypeRecyclerAdapter<ShopListItem> {
    public final CardEventListener productAddToCartCardActionExecuteListener;
    public final t_2 coroutineScope;
    public final int imageSize;
    public final l groupBuyActionButtonClickListener;
    public final l groupBuyItemClickListener;
    public final l productActionButtonClickListener;
    public final PaymentCallback productAddToCartActionExecuteListener;
    public final a_2 productClickAddToCartButtonListener;
    public final l productItemClickListener;

    public UserSubscribeAdapter(
            t_2 coroutineScope,
            WishListActionHandler wishListActionHandler,
            WishListActionHandler wishListActionHandler2,
            WishListActionHandler wishListActionHandler3,
            WishListActionHandler wishListActionHandler4,
            DependencyProvider dependencyProvider,
            WishListDelegate wishListDelegate,
            PaymentCallback paymentCallback) {
        super(0);
        j_2.f("groupBuyItemClickListener", wishListActionHandler);
        j_2.f("groupBuyActionButtonClickListener", wishListActionHandler2);
        j_2.f("productItemClickListener", wishListActionHandler3);
        j_2.f("productActionButtonClickListener", wishListActionHandler4);
        j_2.f("productClickAddToCartButtonListener", dependencyProvider);
        j_2.f("productAddToCartCardActionExecuteListener", wishListDelegate);
        j_2.f("productAddToCartActionExecuteListener", paymentCallback);
        this.coroutineScope = coroutineScope;
        this.groupBuyItemClickListener = wishListActionHandler;
        this.groupBuyActionButtonClickListener = wishListActionHandler2;
        this.productItemClickListener = wishListActionHandler3;
        this.productActionButtonClickListener = wishListActionHandler4;
        this.productClickAddToCartButtonListener = dependencyProvider;
        this.productAddToCartCardActionExecuteListener = wishListDelegate;
        this.productAddToCartActionExecuteListener = paymentCallback;
        // The type ids registered here (0 and 1) must match the branches in onCreateDefViewHolder,
        // or new holders would get no listeners.
        addItemType(0, R.layout.user_subscribe_product_item);
        addItemType(1, R.layout.user_subscribe_group_buy_item);
        // 110 dp is converted to pixels once, and every card of either type reuses that size.
        this.imageSize = DimensionUtils.dpToPx(110);
    }

    @Override
    public final void bindItem(BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
        ShopListItem shopListItem = (ShopListItem) multiItemEntity;
        j_2.f("entity", shopListItem);
        // The entity's runtime class picks which card view is looked up. It has to agree with the
        // layout inflated for the holder's view type, because the cast to the card view class
        // depends on it.
        if (shopListItem instanceof ProductEntry) {
            StatusProductCardView statusProductCardView = (StatusProductCardView) 
                    baseViewHolder.getView(R.id.productCardView);
            statusProductCardView.setProduct(((ProductEntry) shopListItem).product);
        } else {
            if (!(shopListItem instanceof GroupBuyEntry)) {
                // Any ShopListItem that is neither a product nor a group-buy entry makes binding
                // fail loudly.
                throw new NoWhenBranchMatchedException();
            }
            ((StatusGroupBuyCardView) 
                    baseViewHolder.getView(R.id.groupBuyCardView))
                    .setGroupBuyInfo(((GroupBuyEntry) shopListItem).data);
        }
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int i) {
        // The base class inflates the layout registered for view type i. Wiring follows here so
        // that a recycled holder keeps its listeners and only its data changes on rebind.
        BaseViewHolder onCreateDefViewHolder = super.onCreateDefViewHolder(viewGroup, i);
        int i2 = this.imageSize;
        if (i == 0) {
            StatusProductCardView statusProductCardView = (StatusProductCardView) 
                    onCreateDefViewHolder.getView(R.id.productCardView);
            statusProductCardView.setImageSize(i2);
            statusProductCardView.setCoroutineScope(this.coroutineScope);
            statusProductCardView.setActionButtonClickListener(this.productActionButtonClickListener);
            statusProductCardView.setClickAddToCartButtonListener(this.productClickAddToCartButtonListener);
            statusProductCardView.setAddToCartCardActionExecuteListener(this.productAddToCartCardActionExecuteListener);
            statusProductCardView.setAddToCartActionExecuteListener(this.productAddToCartActionExecuteListener);
            // The trailing 0 and 1 given to SubscribeClickListener tell apart the product and
            // group-buy click paths. Both receive the holder so they can refer to its item when a
            // click occurs.
            statusProductCardView.setOnClickListener(new SubscribeClickListener(this, onCreateDefViewHolder, 0));
        } else if (i == 1) {
            StatusGroupBuyCardView statusGroupBuyCardView = (StatusGroupBuyCardView) 
                    onCreateDefViewHolder.getView(R.id.groupBuyCardView);
            statusGroupBuyCardView.setImageSize(i2);
            statusGroupBuyCardView.setActionButtonClickListener(
                    new BindingDispatcher(this, 3, onCreateDefViewHolder));
            statusGroupBuyCardView.setOnClickListener(
                    new SubscribeClickListener(this, onCreateDefViewHolder, 1));
        }
        j_2.c(onCreateDefViewHolder);
        return onCreateDefViewHolder;
    }
}
