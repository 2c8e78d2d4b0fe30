/*
 * Handles one result for CurationViewModel, chosen by type. For bar info it maps conditionType to
 * a ThresholdType and then to a bar: a money threshold gives a CustomBarItem in PRICE mode, an
 * item count gives PIECE mode, and anything else gives NoBarItem. For a product page it builds
 * rows, appends them, posts the new total and the added rows, and then stores the pagination and
 * the load-more state.
 */
package app.curation;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.condition.ThresholdType;
import listupdate.ListUpdate;
import listupdate.ListUpdateOperation;
import listupdate.LoadMoreState;
import app.search.ui.PriceMode;
import app.util.CommonUtils;
import tw.com.norsatix.norsatix.data.curation.MarketCurationBarInfo;
import tw.com.norsatix.norsatix.data.market.MarketProductsInfo;
import tw.com.norsatix.norsatix.data.pagination.PaginationV3;

public final class MarketCurationResultHandler implements wd.l {

    // 0 handles curation bar info, anything else a page of products.
    public final int type;

    public final CurationViewModel viewModel;

    public MarketCurationResultHandler(CurationViewModel curationViewModel, int type) {
        this.type = type;
        this.viewModel = curationViewModel;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.type) {
            case 0: {
                MarketCurationBarInfo info = (MarketCurationBarInfo) obj;
                ThresholdType none = ThresholdType.NONE;
                ThresholdType quantity = ThresholdType.QUANTITY;
                ThresholdType amount = ThresholdType.AMOUNT;
                // conditionType is dereferenced by equals, so a null value throws
                // NullPointerException. Any string other than the two known names maps to NONE.
                String conditionType = info.conditionType;
                ThresholdType threshold;
                if (conditionType.equals("AMOUNT_OF_MONEY")) {
                    threshold = amount;
                } else if (conditionType.equals("QUANTITY_OF_ITEM")) {
                    threshold = quantity;
                } else {
                    threshold = none;
                }
                BarItem barItem;
                if (threshold.equals(amount)) {
                    barItem = new CustomBarItem(PriceMode.PRICE, info);
                } else if (threshold.equals(quantity)) {
                    barItem = new CustomBarItem(PriceMode.PIECE, info);
                } else {
                    // This throw cannot run, because threshold was set to one of the three
                    // constants above.
                    if (!threshold.equals(none)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    barItem = NoBarItem.INSTANCE;
                }
                CurationViewModel viewModel = this.viewModel;
                ((androidx.lifecycle.i0_2) viewModel.barState.getValue()).k(barItem);
                // Only signal a change when the bar actually differs from the current one.
                if (!xd.j_2.a(viewModel.currentBar, barItem)) {
                    // For example, two results with AMOUNT_OF_MONEY and equal info produce equal
                    // CustomBarItems. The second one updates barState, but leaves currentBar and
                    // barChangedEvent alone.
                    viewModel.currentBar = barItem;
                    ((androidx.lifecycle.i0_2) viewModel.barChangedEvent.getValue()).k(Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                MarketProductsInfo info = (MarketProductsInfo) obj;
                List products = info.data;
                CurationViewModel viewModel = this.viewModel;
                ArrayList items = viewModel.buildProductRows(products, false, false);
                ArrayList allItems = viewModel.products;
                // Rows are appended and never replace earlier ones. With 20 rows held and 10 new,
                // the posted count is 30, while the ADD update carries only the 10 new rows.
                allItems.addAll(items);
                ((androidx.lifecycle.i0_2) viewModel.productCountState.getValue()).k(new kotlin.Pair(viewModel.productCountLabel, allItems.size()));
                ((androidx.lifecycle.i0_2) viewModel.productListUpdate.getValue()).k(new ListUpdate(ListUpdateOperation.ADD, items));
                // pagination is replaced before the next-page test, so the load-more state
                // reflects the page that just arrived.
                viewModel.pagination = info.meta.pagination;
                androidx.lifecycle.i0_2 loadMoreState = viewModel.getTitleLiveData();
                PaginationV3 pagination = viewModel.pagination;
                xd.j_2.c(pagination);
                loadMoreState.k(CommonUtils.hasNextPage(pagination) ? LoadMoreState.LOAD_MORE_COMPLETE : LoadMoreState.NO_MORE_DATA);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
