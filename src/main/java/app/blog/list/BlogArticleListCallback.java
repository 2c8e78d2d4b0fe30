/*
 * Receives the results of the blog tag subscription's requests and applies them to the fragment's
 * adapter, with kind choosing one of three handlers. An error becomes a retryable error row only
 * when no article has loaded yet. The first category response fills the shared tag item and
 * refreshes the header before adding articles. Later pages add articles and then either record the
 * next page on the subscription or end paging. Every branch reaches the adapter through the
 * fragment held by the subscription, so the adapter must exist before results arrive; otherwise
 * the branch ends in throw null, which raises NullPointerException.
 */
package app.blog.list;

import android.os.Handler;
import android.os.Looper;
import app.article.ImageItem;
import app.callbacks.ActionRunnable;
import app.pagination.PagingAdapter;
import app.util.CommonUtils;
import java.util.List;
import tags.BlogTagSubscription;
import tw.com.norsatix.norsatix.data.blog.BlogArticlesResult;
import tw.com.norsatix.norsatix.data.blog.BlogPostListByCategory;
import tw.com.norsatix.norsatix.data.pagination.PaginationV1;
import wd.l;

public final class BlogArticleListCallback implements l {
    public final int kind;
    /**
     * Supplies the fragment and the tag item; the later-page branch also writes nextPage back to
     * it.
     */
    public final BlogTagSubscription subscription;

    public BlogArticleListCallback(BlogTagSubscription blogTagSubscription, int i) {
        this.kind = i;
        this.subscription = blogTagSubscription;
    }

    // kind 0 handles a load error, 1 the first category page, any other kind a following page
    @Override
    public final Object j(Object obj) {
        PagingAdapter pagingAdapter;
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                BlogArticleListFragment blogArticleListFragment = (BlogArticleListFragment) this.subscription.fragment;
                xd.j_2.f("throwable", th);
                BlogArticleListAdapter blogArticleListAdapter = blogArticleListFragment.adapter;
                if (blogArticleListAdapter != null) {
                    // An error replaces the list only when the adapter holds no articles yet (the
                    // header and loading rows don't count). Otherwise it is dropped here.
                    if (blogArticleListAdapter.items.isEmpty()) {
                        PagingAdapter blogArticleListAdapter2 = blogArticleListFragment.adapter;
                        if (blogArticleListAdapter2 != null) {
                            // Retry job for the error row; its dispose method calls load on the
                            // subscription again.
                            BlogArticleListLoadCallbacks callbacks = new BlogArticleListLoadCallbacks(blogArticleListFragment);
                            blogArticleListAdapter2.setLoading(false);
                            blogArticleListAdapter2.loadError = th;
                            blogArticleListAdapter2.loadJob = callbacks;
                            // The adapter update is posted through a Handler on the main looper,
                            // so it runs on the main thread after the fields above are set.
                            new Handler(Looper.getMainLooper()).post(new ActionRunnable(13, blogArticleListAdapter2));
                        } else {
                            xd.j_2.o("adapter");
                            throw null;
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                xd.j_2.o("adapter");
                throw null;
            case 1:
                BlogPostListByCategory blogPostListByCategory = (BlogPostListByCategory) obj;
                BlogTagSubscription blogTagSubscription = this.subscription;
                ImageItem imageItem = blogTagSubscription.blogTag;
                // The tag item is the same instance the adapter and the fragment hold, so these
                // writes change what the header row and the toolbar show.
                imageItem.selected = blogPostListByCategory.subscribed;
                imageItem.text = blogPostListByCategory.name;
                imageItem.image = blogPostListByCategory.headerBackgroundImages;
                BlogArticleListFragment blogArticleListFragment2 = (BlogArticleListFragment) blogTagSubscription.fragment;
                // The header refresh runs before the articles are added, so row 0 rebinds with the
                // new name, image and follow state.
                blogArticleListFragment2.updateHeader();
                List list = blogPostListByCategory.data;
                BlogArticleListAdapter blogArticleListAdapter3 = blogArticleListFragment2.adapter;
                if (blogArticleListAdapter3 != null) {
                    blogArticleListAdapter3.addItems(list);
                    return kotlin.Unit.INSTANCE;
                }
                xd.j_2.o("adapter");
                throw null;
            default:
                BlogArticlesResult blogArticlesResult = (BlogArticlesResult) obj;
                BlogTagSubscription blogTagSubscription2 = this.subscription;
                BlogArticleListFragment blogArticleListFragment3 = (BlogArticleListFragment) blogTagSubscription2.fragment;
                List list2 = blogArticlesResult.data;
                BlogArticleListAdapter blogArticleListAdapter4 = blogArticleListFragment3.adapter;
                if (blogArticleListAdapter4 != null) {
                    blogArticleListAdapter4.addItems(list2);
                    // The pagination meta decides whether another page follows.
                    PaginationV1 paginationV1 = blogArticlesResult.meta.pagination;
                    if (CommonUtils.hasNextPage(paginationV1)) {
                        // The next page is kept on the subscription, which
                        // BlogArticleListLoadCallbacks also uses for its page requests.
                        blogTagSubscription2.nextPage = CommonUtils.nextPage(paginationV1);
                    } else {
                        BlogArticleListAdapter blogArticleListAdapter5 = ((BlogArticleListFragment) blogTagSubscription2.fragment).adapter;
                        if (blogArticleListAdapter5 != null) {
                            pagingAdapter = blogArticleListAdapter5;
                            // With no further page, paging is ended on the same adapter, read
                            // again through the fragment.
                            pagingAdapter.endPaging();
                        } else {
                            xd.j_2.o("adapter");
                            throw null;
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                xd.j_2.o("adapter");
                throw null;
        }
    }
}
