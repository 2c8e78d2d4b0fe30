/*
 * Shows a mixed heartbeat list in which group-buy entries become group-buy cards and product
 * entries become cart/subscription product cards. The layout resource id is used as the view type:
 * getItemViewType maps an entry's class to a layout, onCreateViewHolder inflates that layout into
 * the matching holder, and onBindViewHolder fills the holder from the entry. Setup that does not
 * depend on the entry is done once, at creation.
 */
package app.groupbuy.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import app.binding.ViewBindingFactory;
import app.groupbuy5.PaymentCallback;
import app.click.ClickDispatcher;
import app.groupbuy6.GroupBuyInfo;
import jd.j_2;
import product.Product;
import app.productcard2.AbstractProductCardView;
import app.viewbinding.ConfirmCardBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.view.groupbuycard.GroupBuy3LinesHeightCardView;
import tw.com.norsatix.norsatix.view.productcard.CartSubscription3LinesHeightProductCardView;

public final class HeartbeatListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final CoroutineScope coroutineScope;
    /**
     * Must contain only HeartbeatGroupBuyEntity or HeartbeatProductEntity; any other
     * HeartbeatEntity throws NoWhenBranchMatchedException. Starts as the empty list, so
     * getItemCount is 0 until it is assigned.
     */
    public List items;
    /**
     * Read through getValue() as a Number and applied to every card that onCreateViewHolder
     * builds. Built from a ViewBindingFactory given code 28 and this adapter.
     */
    public final j_2 imageSize = new j_2(new ViewBindingFactory(28, this));
    /**
     * Given to each product card as both its add-to-cart listener and its subscribe listener.
     */
    public final PaymentCallback listener;
    public final Function1 productClickListener;

    public HeartbeatListAdapter(Context context, CoroutineScope coroutineScope, PaymentCallback paymentCallback, Function1 function1) {
        super();
        this.context = context;
        this.coroutineScope = coroutineScope;
        this.listener = paymentCallback;
        this.productClickListener = function1;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The layout id returned here reaches onCreateViewHolder as its type and is inflated
        // directly, so no separate type-to-layout table is needed.
        HeartbeatEntity heartbeatEntity = (HeartbeatEntity) this.items.get(i);
        if (heartbeatEntity instanceof HeartbeatGroupBuyEntity) {
            return R.layout.group_buy_3_lines_height_card;
        }
        if (!(heartbeatEntity instanceof HeartbeatProductEntity)) {
            throw new NoWhenBranchMatchedException();
        }
        return R.layout.cell_groupbuy_b_heartbeat_row_new;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder i2Var, int i) {
        HeartbeatEntity heartbeatEntity = (HeartbeatEntity) this.items.get(i);
        if (heartbeatEntity instanceof HeartbeatGroupBuyEntity) {
            // A holder of the wrong class is left unbound without an error. Type and holder class
            // match only while this method and onCreateViewHolder stay in step.
            if (i2Var instanceof GroupBuyCardHolder) {
                GroupBuyInfo groupBuyInfo = ((HeartbeatGroupBuyEntity) heartbeatEntity).groupBuy;
                ((GroupBuy3LinesHeightCardView) ((GroupBuyCardHolder) i2Var).binding.root).setGroupBuyInfo(groupBuyInfo);
                View view = ((GroupBuy3LinesHeightCardView) ((GroupBuyCardHolder) i2Var).binding.root).getItemView();
                // The listener is attached to the card's inner item view, not its root, and
                // carries code 14, the card and this info. It is replaced on every bind, so a
                // recycled card never keeps the previous entry's info.
                view.setOnClickListener(new ClickDispatcher((Object) ((GroupBuy3LinesHeightCardView) ((GroupBuyCardHolder) i2Var).binding.root), 14, (Object) groupBuyInfo));
                return;
            }
            return;
        }
        if (!(heartbeatEntity instanceof HeartbeatProductEntity)) {
            throw new NoWhenBranchMatchedException();
        }
        if (i2Var instanceof ProductCardHolder) {
            Product product = ((HeartbeatProductEntity) heartbeatEntity).product;
            ((CartSubscription3LinesHeightProductCardView) ((ProductCardHolder) i2Var).binding.root).setProduct(product);
            ((CartSubscription3LinesHeightProductCardView) ((ProductCardHolder) i2Var).binding.root).setSoldCount(product.itemSoldCount);
            // url must be non-null. A non-empty url installs a dispatcher with code 15 carrying
            // the adapter and the url; an empty one clears the listener so a recycled card cannot
            // open an old link.
            String str = ((LinkV2) product.link).url;
            if (str.length() > 0) {
                ((CartSubscription3LinesHeightProductCardView) ((ProductCardHolder) i2Var).binding.root).setOnClickListener(new ClickDispatcher((Object) this, 15, (Object) str));
            } else {
                ((CartSubscription3LinesHeightProductCardView) ((ProductCardHolder) i2Var).binding.root).setOnClickListener(null);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
        j_2 lazyValue = this.imageSize;
        // Any layout other than the group-buy card is treated as a product row, whose root must be
        // a CartSubscription3LinesHeightProductCardView.
        if (i != R.layout.group_buy_3_lines_height_card) {
            if (viewInflate == null) {
                throw new NullPointerException("rootView");
            }
            CartSubscription3LinesHeightProductCardView cartSubscription3LinesHeightProductCardView = (CartSubscription3LinesHeightProductCardView) viewInflate;
            ConfirmCardBinding confirmCardBindingInflate = new ConfirmCardBinding(1, cartSubscription3LinesHeightProductCardView, cartSubscription3LinesHeightProductCardView);
            ProductCardHolder productCardHolder = new ProductCardHolder(confirmCardBindingInflate);
            ConfirmCardBinding holderBinding = productCardHolder.binding;
            AbstractProductCardView abstractProductCardView = (CartSubscription3LinesHeightProductCardView) holderBinding.root;
            CartSubscription3LinesHeightProductCardView cartSubscription3LinesHeightProductCardView3 = (CartSubscription3LinesHeightProductCardView) holderBinding.root;
            // Both local names point at the same root. The image size, scope and listeners are set
            // here once because they do not vary by entry.
            abstractProductCardView.setImageSize(((Number) lazyValue.getValue()).intValue());
            cartSubscription3LinesHeightProductCardView3.setCoroutineScope(this.coroutineScope);
            PaymentCallback paymentCallback = this.listener;
            cartSubscription3LinesHeightProductCardView3.setAddToCartActionExecuteListener(paymentCallback);
            cartSubscription3LinesHeightProductCardView3.setSubscribeActionExecuteListener(paymentCallback);
            return productCardHolder;
        }
        if (viewInflate == null) {
            throw new NullPointerException("rootView");
        }
        GroupBuy3LinesHeightCardView groupBuy3LinesHeightCardView = (GroupBuy3LinesHeightCardView) viewInflate;
        ConfirmCardBinding confirmCardBindingInflate2 = new ConfirmCardBinding(3, groupBuy3LinesHeightCardView, groupBuy3LinesHeightCardView);
        GroupBuyCardHolder groupBuyCardHolder = new GroupBuyCardHolder(confirmCardBindingInflate2);
        ((GroupBuy3LinesHeightCardView) groupBuyCardHolder.binding.root).setImageSize(((Number) lazyValue.getValue()).intValue());
        return groupBuyCardHolder;
    }
}
