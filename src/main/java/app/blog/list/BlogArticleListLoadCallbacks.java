/*
 * Connects the adapter's paging and retry hooks to the fragment's subscription: loadMore starts a
 * page request in the subscription's coroutine scope, and dispose repeats the first load. Both
 * read fragment.subscription when called and do nothing while it is null.
 */
package app.blog.list;

import app.pagination.LoadMoreListener;
import dispatch.CoroutineLauncher;
import app.loading.Disposable;
import kotlinx.coroutines.CoroutineScope;
import tags.BlogTagSubscription;

public final class BlogArticleListLoadCallbacks implements LoadMoreListener, Disposable {
    public final BlogArticleListFragment fragment;

    public BlogArticleListLoadCallbacks(BlogArticleListFragment blogArticleListFragment) {
        this.fragment = blogArticleListFragment;
    }

    @Override
    public void dispose() {
        BlogArticleListFragment blogArticleListFragment = this.fragment;
        xd.j_2.f("this$0", blogArticleListFragment);
        BlogTagSubscription blogTagSubscription = blogArticleListFragment.subscription;
        if (blogTagSubscription != null) {
            // Restarts from the first request; the error row gets this object as its retry job.
            blogTagSubscription.load();
        }
    }

    @Override
    public void loadMore() {
        BlogTagSubscription blogTagSubscription = this.fragment.subscription;
        if (blogTagSubscription != null) {
            // FlowLauncher kind 3 runs in the subscription's scope, so the cancel in the
            // fragment's C stops it as well.
            CoroutineLauncher.launch((CoroutineScope) blogTagSubscription.scope, null, null, new FlowLauncher(blogTagSubscription, 3), 3);
        }
    }
}
