/*
 * Binds GroupBuyInfo items to group-buy cards. Every card gets the same image size, computed
 * lazily from the adapter context, and each bound item gets its own click dispatcher.
 */
package tw.com.norsatix.norsatix.search;

import app.binding.ViewBindingFactory;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

import app.layout.ColorStateUtil;

import jd.j_2;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;
import tw.com.norsatix.norsatix.view.groupbuycard.GroupBuyCardView;

import app.callbacks.ClickDispatcher;

import app.dimens.DimensionUtils;

import app.groupbuy6.GroupBuyInfo;

public final class ShoppingSearchNoResultHotSaleRateAdapter extends BaseRecyclerAdapter<GroupBuyInfo, BaseViewHolder> {
    /**
     * Lazy size read in onCreateDefViewHolder, so it is computed on first use rather than in the
     * constructor.
     */
    public final j_2 imageSize;

    public ShoppingSearchNoResultHotSaleRateAdapter() {
        super(R.layout.shopping_search_no_result_hot_rate_sale_group_buy_card);
        this.imageSize = new j_2(new ViewBindingFactory(10, this));
    }

    public static int calculateImageSize(ShoppingSearchNoResultHotSaleRateAdapter adapter) {
        // Reads mContext, so this only works once the adapter has a context.
        Context mContext = adapter.mContext;
        xd.j_2.e("mContext", mContext);
        return ColorStateUtil.calculateItemWidth(mContext, DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(10), 2);
    }

    @Override
    public final void bindItem(BaseViewHolder baseViewHolder, Object item) {
        GroupBuyInfo groupBuyInfo = (GroupBuyInfo) item;
        xd.j_2.f("item", groupBuyInfo);
        ((GroupBuyCardView) baseViewHolder.getView(R.id.groupBuyCardView)).setGroupBuyInfo(groupBuyInfo);
        // A new listener is made on each bind and captures the current item, so a recycled view
        // clicks through to the item it now shows.
        baseViewHolder.itemView.setOnClickListener(new ClickDispatcher(9, groupBuyInfo));
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(viewGroup, viewType);
        ((GroupBuyCardView) holder.getView(R.id.groupBuyCardView)).setImageSize(((Number) this.imageSize.getValue()).intValue());
        return holder;
    }
}
