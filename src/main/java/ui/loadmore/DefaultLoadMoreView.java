/*
 * Gives the adapter's load-more footer its layout and the ids of the loading and failed views
 * inside it; subclasses can swap these per variant.
 */
package ui.loadmore;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import tw.com.norsatix.norsatix.R;

public class DefaultLoadMoreView extends LoadMoreView {

    /**
     * No view is shown once all data has been loaded.
     */
    @Override
    public int getLoadEndViewId() {
        return 0;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_view_load_more;
    }
}
