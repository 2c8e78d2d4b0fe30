/*
 * A footer variant whose type picks its resources. Type 0 uses the market layout with the loading
 * and failed view ids; any other type falls back to DefaultLoadMoreView. For every type, the
 * load-end view is the no-data view rather than the parent's 0.
 */
package ui.loadmore;

import tw.com.norsatix.norsatix.R;

public final class MarketLoadMoreView extends DefaultLoadMoreView {

    // 0 selects the market layout and views, other values the default ones
    public final int type;

    public MarketLoadMoreView(int type) {
        this.type = type;
    }

    @Override
    public final int getLoadEndViewId() {
        return R.id.load_more_no_data_view;
    }

    @Override
    public int getLoadFailViewId() {
        switch (type) {
            case 0:
                return R.id.load_more_load_fail_view;
            default:
                return super.getLoadFailViewId();
        }
    }

    @Override
    public int getLoadingViewId() {
        switch (type) {
            case 0:
                return R.id.load_more_loading_view;
            default:
                return super.getLoadingViewId();
        }
    }

    @Override
    public int getLayoutId() {
        switch (type) {
            case 0:
                return R.layout.recycler_view_market_load_more;
            default:
                return super.getLayoutId();
        }
    }
}
