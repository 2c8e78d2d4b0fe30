/*
 * Lists group-buy cards as horizontal card views in a diff-based recycler adapter. The image size
 * is fixed per holder when it is created. Each bind hands the card its BaseGroupBuyCard and sets a
 * new click handler built with that card, so a click reports the card currently shown.
 */
package tw.com.norsatix.norsatix.market;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import dimension.DimensionUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.recyclerview.diff.DiffRecyclerAdapter;
import tw.com.norsatix.norsatix.view.groupbuycard.GroupBuyCardHorizontalView;

import app.groupbuy6.BaseGroupBuyCard;

import app.market.brand.ClickHandler;
import app.market.brand.GroupBuyShareAction;

import app.productcard.BaseGroupBuyView;

import wd.l;

import app.kotlin.j_2;

public final class MarketBrandGroupBuyInfoAdapter extends DiffRecyclerAdapter<BaseGroupBuyCard, BaseViewHolder> {
    /**
     * Computed once when the class loads and then shared by every holder of every instance.
     */
    public static final int groupBuyImageSize = DimensionUtils.dpToPx(160);
    public final l groupBuyInfoClickListener;

    public MarketBrandGroupBuyInfoAdapter(RecyclerView recyclerView, GroupBuyShareAction groupBuyInfoClickListener) {
        // The RecyclerView is handed to DiffRecyclerAdapter together with the layout for each
        // card.
        super(recyclerView, R.layout.market_item_brand_group_buy_info_item);
        j_2.f("groupBuyInfoClickListener", groupBuyInfoClickListener);
        this.groupBuyInfoClickListener = groupBuyInfoClickListener;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item) {
        // Items must be BaseGroupBuyCard; any other type throws a ClassCastException.
        BaseGroupBuyCard baseGroupBuyCard = (BaseGroupBuyCard) item;
        j_2.f("item", baseGroupBuyCard);
        ((GroupBuyCardHorizontalView) holder.getView(R.id.groupBuyCard)).setGroupBuyInfo(baseGroupBuyCard);
        ((BaseGroupBuyView) holder.getView(R.id.groupBuyCard)).setOnClickListener(new ClickHandler(this, 0, baseGroupBuyCard));
    }

    /**
     * Runs once per new holder, so the fixed image size is not set again on each bind.
     */
    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(viewGroup, viewType);
        ((BaseGroupBuyView) holder.getView(R.id.groupBuyCard)).setImageSize(groupBuyImageSize);
        return holder;
    }
}
