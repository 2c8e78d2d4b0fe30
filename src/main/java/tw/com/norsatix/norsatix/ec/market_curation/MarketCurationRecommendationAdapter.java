/*
 * Binds MediumProductCard items into product card views for a curation recommendation list. It
 * follows the same split as the product-row adapter: per-holder setup happens once in
 * onCreateDefViewHolder, and per-item data and button listeners are set in bindItem. Two things
 * differ. The image size is the calculated width divided by 2.3. The card's own click listener is
 * attached once at holder creation and is given the holder rather than an item.
 */
package tw.com.norsatix.norsatix.ec.market_curation;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

import app.layout.ColorStateUtil;

import kotlinx.coroutines.CoroutineScope;

import jd.j_2;

import app.curation.RecommendationItemAction;
import app.curation.MarketCurationClickHandler;

import app.productcard2.AbstractProductCardView;
import app.productcard2.MediumProductCard;

import app.groupbuy5.PaymentCallback;

import app.dialog.ClickDispatcher;

import app.action.ViewActionSupplier;

import dimension.DimensionUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;
import tw.com.norsatix.norsatix.view.productcard.MediumProductCardView;

import wd.l;

public final class MarketCurationRecommendationAdapter extends BaseRecyclerAdapter<MediumProductCard, BaseViewHolder> {
    public final CoroutineScope coroutineScope;
    public final l itemClickListener;
    public final PaymentCallback productActionDialogListener;
    public final l addToCartButtonListener;
    public final l subscribeButtonListener;
    public final j_2 imageSize;

    public MarketCurationRecommendationAdapter(CoroutineScope coroutineScope, l itemClickListener, PaymentCallback productActionDialogClickListener, l addToCartButtonClickListener, l subscribeButtonClickListener) {
        // Every item uses this layout, and it must contain a view with id productCardView.
        super(R.layout.floor_curation_recommendation_item_product);
        this.coroutineScope = coroutineScope;
        this.itemClickListener = itemClickListener;
        this.productActionDialogListener = productActionDialogClickListener;
        this.addToCartButtonListener = addToCartButtonClickListener;
        this.subscribeButtonListener = subscribeButtonClickListener;
        // Read on each holder creation and unboxed to an int pixel size for the card image.
        this.imageSize = new j_2(new ViewActionSupplier(13, this));
    }

    // Image size of a recommendation card, computed lazily for imageSize
    public static int computeImageSize(MarketCurationRecommendationAdapter adapter) {
        Context mContext = adapter.mContext;
        // The division and int cast drop any fraction. For example, a width of 700 gives 700 / 2.3
        // ≈ 304.35, which becomes 304.
        return (int) (ColorStateUtil.calculateItemWidth(mContext, DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(8), 1) / 2.3d);
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object obj) {
        // No item-view click listener is set here, because the card's click was wired when the
        // holder was created.
        MediumProductCard item = (MediumProductCard) obj;
        ((MediumProductCardView) holder.getView(R.id.productCardView)).setProduct(item);
        ((MediumProductCardView) holder.getView(R.id.productCardView)).setClickAddToCartButtonListener(new RecommendationItemAction(this, item, 0));
        ((MediumProductCardView) holder.getView(R.id.productCardView)).setClickSubscribeButtonListener(new RecommendationItemAction(this, item, 1));
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        BaseViewHolder createDefViewHolder = super.onCreateDefViewHolder(viewGroup, viewType);
        ((AbstractProductCardView) createDefViewHolder.getView(R.id.productCardView)).setCoroutineScope(this.coroutineScope);
        Object value = this.imageSize.getValue();
        ((AbstractProductCardView) createDefViewHolder.getView(R.id.productCardView)).setImageSize(((Number) value).intValue());
        ((MediumProductCardView) createDefViewHolder.getView(R.id.productCardView)).setAddToCartActionExecuteListener(this.productActionDialogListener);
        ((MediumProductCardView) createDefViewHolder.getView(R.id.productCardView)).setSubscribeActionExecuteListener(this.productActionDialogListener);
        ((MediumProductCardView) createDefViewHolder.getView(R.id.productCardView)).setOnClickListener(new ClickDispatcher(this, 3, createDefViewHolder));
        return createDefViewHolder;
    }
}
