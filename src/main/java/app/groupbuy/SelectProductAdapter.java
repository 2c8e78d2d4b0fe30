/*
 * Adapter for a list that mixes a recommendation header with product cards. Product card views are
 * set up once when their holder is created (coroutine scope, image size, action listeners) and are
 * filled on each bind with the product and three click handlers that route back to the listener
 * fields. findItemPosition maps a product id to the first row that holds it.
 */
package app.groupbuy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import app.history.HistoryViewFactory;
import app.groupbuy5.PaymentCallback;
import app.productcard2.CardEventListener;
import app.productcard2.LargeProductCard;
import app.util2.ViewUtils;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseMultiTypeRecyclerAdapter;
import tw.com.norsatix.norsatix.view.productcard.LargeProductCardView;

// RecyclerView adapter to bind group buy product list items in selection panels.
public final class SelectProductAdapter extends BaseMultiTypeRecyclerAdapter {
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final wd.p_2 onImageClickListener;
    public final wd.l onItemClickListener;
    public final CardEventListener productCardActionExecuteListener;
    /**
     * Gets the product when a card's add-to-cart button is clicked, through ProductClickAction
     * mode 0; subscribeListener below is the mode 1 counterpart.
     */
    public final wd.l addToCartListener;
    public final wd.l subscribeListener;
    /**
     * One instance shared by every product card, used for both its add-to-cart and its subscribe
     * action listener.
     */
    public final PaymentCallback cardActionHandler;
    public final jd.j_2 imageSize;

    public SelectProductAdapter(Context context, kotlinx.coroutines.CoroutineScope coroutineScope, CaseLambda caseLambda, GroupBuyPanelAction groupBuyPanelAction, CardEventListener productCardActionExecuteListener, GroupBuyPanelAction groupBuyPanelAction2, GroupBuyPanelAction groupBuyPanelAction3, PaymentCallback paymentCallback) {
        super(kd.r_2.p);
        xd.j_2.f("coroutineScope", coroutineScope);
        xd.j_2.f("onImageClickListener", caseLambda);
        xd.j_2.f("onItemClickListener", groupBuyPanelAction);
        xd.j_2.f("productCardActionExecuteListener", productCardActionExecuteListener);
        xd.j_2.f("clickItemAddToCartButtonListener", groupBuyPanelAction2);
        xd.j_2.f("clickItemSubscribeButtonListener", groupBuyPanelAction3);
        this.coroutineScope = coroutineScope;
        onImageClickListener = caseLambda;
        this.onItemClickListener = groupBuyPanelAction;
        this.productCardActionExecuteListener = productCardActionExecuteListener;
        this.addToCartListener = groupBuyPanelAction2;
        this.subscribeListener = groupBuyPanelAction3;
        this.cardActionHandler = paymentCallback;
        HistoryViewFactory historyViewFactory = new HistoryViewFactory(context, 1);
        imageSize = new jd.j_2(historyViewFactory);
        // View type keys follow SelectItemType ordinals, since SelectItemEntity.getItemType
        // returns the ordinal: HEADER is 1 and PRODUCT is 0. Reordering the enum would pair
        // entries with the wrong layout.
        addItemType(1, R.layout.group_buy_type_b_select_product_header_item);
        addItemType(0, R.layout.group_buy_select_product_item);
    }

    @Override
    public final void bindItem(BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
        SelectItemEntity selectItemEntity = (SelectItemEntity) multiItemEntity;
        xd.j_2.f("entity", selectItemEntity);

        if (selectItemEntity instanceof RecommendHeaderEntity) {
            baseViewHolder.getView(R.id.recommendTitleText);
        } else if (selectItemEntity instanceof ProductEntity) {
            LargeProductCard product = ((ProductEntity) selectItemEntity).product;
            // The EMPTY card is matched by equality; its whole row is hidden and no listeners are
            // set. Real products show the card view before filling it, since holders are reused
            // across rows.
            if (xd.j_2.a(product, LargeProductCard.EMPTY)) {
                View view = baseViewHolder.itemView;
                xd.j_2.e("itemView", view);
                ViewUtils.hide(view);
                return;
            }
            LargeProductCardView largeProductCardView = (LargeProductCardView) baseViewHolder.getView(R.id.productCardView);
            xd.j_2.c(largeProductCardView);
            ViewUtils.show(largeProductCardView);
            largeProductCardView.setProduct(product);
            largeProductCardView.setClickAddToCartButtonListener(new ProductClickAction(this, product, 0));
            largeProductCardView.setClickSubscribeButtonListener(new ProductClickAction(this, product, 1));
            // A click on the card body goes through ItemClickListener mode 0, which picks the
            // image or item listener by the product's link URL.
            largeProductCardView.setOnClickListener(new ItemClickListener(selectItemEntity, this, largeProductCardView, product, 0));
        }
    }

    /**
     * Linear scan over the current data that returns the index of the first entry whose productId
     * matches, or -1 when none does; header entries carry a productId too and are matched the same
     * way. For ids [5, 8, 8], asking for 8 gives 1 and asking for 3 gives -1.
     */
    public final int findItemPosition(int productId) {
        List items = getData();
        xd.j_2.e("getData(...)", items);
        int index = 0;
        for (SelectItemEntity item : (List<SelectItemEntity>) items) {
            if (item.productId == productId) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);

        // Only product rows (view type 0) get this setup, done once per holder rather than on
        // every bind; header holders are returned as created.
        if (viewType == 0) {
            LargeProductCardView largeProductCardView = (LargeProductCardView) holder.getView(R.id.productCardView);
            largeProductCardView.setCoroutineScope(coroutineScope);
            largeProductCardView.setImageSize(((Number) imageSize.getValue()).intValue());
            largeProductCardView.setCardActionExecuteListener(productCardActionExecuteListener);
            PaymentCallback callback = this.cardActionHandler;
            largeProductCardView.setAddToCartActionExecuteListener(callback);
            largeProductCardView.setSubscribeActionExecuteListener(callback);
        }
        xd.j_2.c(holder);
        return holder;
    }
}
