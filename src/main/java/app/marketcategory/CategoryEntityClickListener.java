/*
 * Routes a click on a market-category list row to a MarketCategoryAdapter callback, picked by mode
 * and fed with data from the row's entity. The entity's concrete type has to match the mode, since
 * each branch casts it: RankingItemsEntity for mode 0, GroupBuyItemState for mode 1, and
 * GroupBuySeeMoreState otherwise. A mismatch throws ClassCastException.
 */
package app.marketcategory;

import android.view.View;

import app.kotlin.Intrinsics;
import app.search2.FilterFunction;
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryAdapter;

public final class CategoryEntityClickListener implements View.OnClickListener {

    public final int mode;
    public final MarketCategoryAdapter adapter;
    public final MarketCategoryEntity entity;

    public CategoryEntityClickListener(MarketCategoryAdapter adapter, MarketCategoryEntity entity, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                MarketCategoryEntity entity = this.entity;
                Intrinsics.checkNotNullParameter("$entity", entity);
                // Passes the ranking's link to the see-more callback.
                adapter.categoryIndexSeeMoreListener.invoke(((RankingItemsEntity) entity).link);
                return;
            }
            case 1: {
                MarketCategoryEntity entity = this.entity;
                Intrinsics.checkNotNullParameter("$entity", entity);
                FilterFunction headerListener = adapter.headerClickListener;
                GroupBuyItemState groupBuyState = (GroupBuyItemState) entity;
                // The header callback receives the item and its position together.
                headerListener.invoke(groupBuyState.item, groupBuyState.position);
                return;
            }
            default: {
                MarketCategoryEntity entity = this.entity;
                Intrinsics.checkNotNullParameter("$entity", entity);
                // Every mode above 1 opens the see-more link through categoryIndexListener.
                adapter.categoryIndexListener.invoke(((GroupBuySeeMoreState) entity).link);
                return;
            }
        }
    }
}
