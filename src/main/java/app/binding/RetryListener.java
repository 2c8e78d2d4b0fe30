/*
 * Routes adapter callbacks back to the fragment's pager. Both loadMore and dispose call
 * pager.load() on the fragment's current pager and do nothing while that pager is still null. The
 * fragment installs it as the adapter's load-more listener, and VideoLoadCallback stores it as the
 * retry job kept with a load error.
 */
package app.binding;

import app.loading.Disposable;
import app.pagination.LoadMoreListener;
import app.paging.MallFilterState;

import app.kotlin.j_2;

public final class RetryListener implements LoadMoreListener, Disposable {
    public final BlogVideoListFragment fragment;

    public RetryListener(BlogVideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadMore() {
        BlogVideoListFragment fragment = this.fragment;
        j_2.f("this$0", fragment);
        MallFilterState pager = fragment.pager;
        if (pager != null) {
            pager.load();
        }
    }

    @Override
    public void dispose() {
        BlogVideoListFragment fragment = this.fragment;
        j_2.f("this$0", fragment);
        MallFilterState pager = fragment.pager;
        if (pager != null) {
            pager.load();
        }
    }
}
