/*
 * Recycler adapter for flash-sale product cards, each inflated from the flash_sale_product_card
 * layout. All per-holder setup happens once, in onCreateDefViewHolder: the card view gets the
 * shared coroutine scope, the image size and a click listener built from the holder and this
 * adapter. bindItem only hands the FlashSaleProduct to the card, so a recycled holder keeps that
 * setup when it is rebound.
 */
package app.blog.click;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

import app.curation2.ViewHolderFactory;
import app.dialog.ClickDispatcher;
import dimens.DimensionUtils;
import app.groupbuy.CaseLambda;
import layout.ColorStateUtil;
import app.productcard2.AbstractProductCardView;
import app.productcard2.FlashSaleProduct;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;
import tw.com.norsatix.norsatix.view.productcard.FlashSaleProductCardView;

public final class FlashSaleAdapter extends BaseRecyclerAdapter {
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    /**
     * Read through getValue() as a Number each time a holder is created, then converted to an int
     * pixel size.
     */
    public final jd.j_2 imageSize;
    public final CaseLambda listener;

    public FlashSaleAdapter(kotlinx.coroutines.CoroutineScope animationScope, CaseLambda caseLambda) {
        super(R.layout.flash_sale_product_card);
        xd.j_2.f("coroutineScope", animationScope);
        this.coroutineScope = animationScope;
        this.listener = caseLambda;
        this.imageSize = new jd.j_2(new ViewHolderFactory(13, this));
    }

    // Card image width: the item width minus the card's inner margins.
    public static int computeImageSize(FlashSaleAdapter adapter) {
        Context mContext = adapter.mContext;
        xd.j_2.e("mContext", mContext);
        // The gutters passed in are 8 dp and 14 dp. A further 1 dp and 8 dp are then subtracted
        // from the result.
        return ColorStateUtil.calculateWidth(mContext, DimensionUtils.dpToPx(8), DimensionUtils.dpToPx(14), 0, 3) - DimensionUtils.dpToPx(1) - DimensionUtils.dpToPx(8);
    }

    @Override
    public final void bindItem(BaseViewHolder baseViewHolder, Object obj) {
        FlashSaleProduct flashSaleProduct = (FlashSaleProduct) obj;
        xd.j_2.f("item", flashSaleProduct);
        ((FlashSaleProductCardView) baseViewHolder.getView(R.id.productCardView)).setProduct(flashSaleProduct);
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int i) {
        BaseViewHolder onCreateDefViewHolder = super.onCreateDefViewHolder(viewGroup, i);
        // The layout's productCardView must be an AbstractProductCardView here. bindItem casts the
        // same view to FlashSaleProductCardView.
        AbstractProductCardView abstractProductCardView = (AbstractProductCardView) onCreateDefViewHolder.getView(R.id.productCardView);
        abstractProductCardView.setCoroutineScope(this.coroutineScope);
        abstractProductCardView.setImageSize(((Number) this.imageSize.getValue()).intValue());
        abstractProductCardView.setOnClickListener(new ClickDispatcher(onCreateDefViewHolder, 17, this));
        return onCreateDefViewHolder;
    }
}
