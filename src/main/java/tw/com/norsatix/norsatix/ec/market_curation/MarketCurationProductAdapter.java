/*
 * Binds LargeProductCard items into product card views for a curation floor row list. Setup is
 * split by what varies. onCreateDefViewHolder gives each new holder the shared coroutine scope,
 * the image size and the action-dialog listener once. bindItem attaches the item itself and
 * listeners that capture that item each time a holder is bound. imageSize is built lazily in the
 * constructor, so it is first read when the first holder is created.
 */
package tw.com.norsatix.norsatix.ec.market_curation;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

import app.layout.ColorStateUtil;

import kotlinx.coroutines.CoroutineScope;

import jd.j_2;

import app.curation.ProductItemAction;
import app.curation.MarketCurationClickHandler;

import app.productcard2.AbstractProductCardView;
import app.productcard2.LargeProductCard;

import app.groupbuy5.PaymentCallback;

import app.dialog.ClickDispatcher;

import app.action.ViewActionSupplier;

import dimension.DimensionUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;
import tw.com.norsatix.norsatix.view.productcard.LargeProductCardView;

import wd.l;

public final class MarketCurationProductAdapter extends BaseRecyclerAdapter<LargeProductCard, BaseViewHolder> {
    public final CoroutineScope coroutineScope;
    public final l itemClickListener;
    public final PaymentCallback productActionDialogListener;
    public final l addToCartButtonListener;
    public final l subscribeButtonListener;
    public final j_2 imageSize;

    public MarketCurationProductAdapter(CoroutineScope coroutineScope, l itemClickListener, PaymentCallback productActionDialogClickListener, l addToCartButtonClickListener, l subscribeButtonClickListener) {
        // Every row uses this one layout, and it must contain a view with id productCardView.
        super(R.layout.floor_curation_product_row_item_product);
        this.coroutineScope = coroutineScope;
        this.itemClickListener = itemClickListener;
        this.productActionDialogListener = productActionDialogClickListener;
        this.addToCartButtonListener = addToCartButtonClickListener;
        this.subscribeButtonListener = subscribeButtonClickListener;
        // Built here but only read in onCreateDefViewHolder, where its value is unboxed to an int.
        this.imageSize = new j_2(new ViewActionSupplier(12, this));
    }

    // Image size of a product card, computed lazily for imageSize
    public static int computeImageSize(MarketCurationProductAdapter adapter) {
        Context mContext = adapter.mContext;
        // The calculated width is returned unchanged. The recommendation adapter instead divides
        // its result by 2.3.
        return ColorStateUtil.calculateItemWidth(mContext, DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(8), 2);
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object obj) {
        LargeProductCard item = (LargeProductCard) obj;
        // A new dispatcher is made on every bind, so a recycled holder's click always carries the
        // item it now shows.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, 2, item));
        ((LargeProductCardView) holder.getView(R.id.productCardView)).setProduct(item);
        ((LargeProductCardView) holder.getView(R.id.productCardView)).setClickAddToCartButtonListener(new ProductItemAction(this, item, 0));
        ((LargeProductCardView) holder.getView(R.id.productCardView)).setClickSubscribeButtonListener(new ProductItemAction(this, item, 1));
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        BaseViewHolder createDefViewHolder = super.onCreateDefViewHolder(viewGroup, viewType);
        ((AbstractProductCardView) createDefViewHolder.getView(R.id.productCardView)).setCoroutineScope(this.coroutineScope);
        Object value = this.imageSize.getValue();
        ((AbstractProductCardView) createDefViewHolder.getView(R.id.productCardView)).setImageSize(((Number) value).intValue());
        ((LargeProductCardView) createDefViewHolder.getView(R.id.productCardView)).setAddToCartActionExecuteListener(this.productActionDialogListener);
        ((LargeProductCardView) createDefViewHolder.getView(R.id.productCardView)).setSubscribeActionExecuteListener(this.productActionDialogListener);
        return createDefViewHolder;
    }
}
