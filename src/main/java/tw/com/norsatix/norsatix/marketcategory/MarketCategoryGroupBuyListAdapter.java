/*
 * Displays group-buy cards in a RecyclerView through DiffRecyclerAdapter, using the
 * market_category_group_buy_item layout. onCreateDefViewHolder configures each new holder's
 * GroupBuyCardHorizontalView once, and bindItem pushes each BaseGroupBuyCard into it.
 */
package tw.com.norsatix.norsatix.marketcategory;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import dimens.DimensionUtils;
import app.groupbuy6.BaseGroupBuyCard;
import app.marketcategory.GroupBuyMenuHandler;
import app.market.brand.ClickHandler;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.recyclerview.diff.DiffRecyclerAdapter;
import tw.com.norsatix.norsatix.view.groupbuycard.GroupBuyCardHorizontalView;

import app.kotlin.j_2;

public final class MarketCategoryGroupBuyListAdapter extends DiffRecyclerAdapter<BaseGroupBuyCard, BaseViewHolder> {

    public final GroupBuyMenuHandler itemClickListener;


    public MarketCategoryGroupBuyListAdapter(
        RecyclerView recyclerView,
        GroupBuyMenuHandler groupBuyMenuHandler
    ) {
        super(recyclerView, R.layout.market_category_group_buy_item);

        this.itemClickListener = groupBuyMenuHandler;
    }

    @Override
    public final void bindItem(BaseViewHolder baseViewHolder, Object item) {
        BaseGroupBuyCard baseGroupBuyCard = (BaseGroupBuyCard) item;
        j_2.f("item", baseGroupBuyCard);
        GroupBuyCardHorizontalView groupBuyCardHorizontalView = (GroupBuyCardHorizontalView) baseViewHolder.getView(R.id.groupBuyCardView);
        groupBuyCardHorizontalView.setGroupBuyInfo(baseGroupBuyCard);
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The image size (160 dp converted to pixels) and ClickHandler kind 15, which is given the
        // holder, are set once per created holder rather than per bind, so recycled holders keep
        // them.
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        GroupBuyCardHorizontalView groupBuyCardHorizontalView = (GroupBuyCardHorizontalView) holder.getView(R.id.groupBuyCardView);
        groupBuyCardHorizontalView.setImageSize(DimensionUtils.dpToPx(160));
        groupBuyCardHorizontalView.setOnClickListener(new ClickHandler(this, 15, holder));
        return holder;
    }
}
