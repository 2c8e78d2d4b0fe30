package tags;

import app.article.ImageItem;
import app.blog.list.BlogArticleListFragment;
import app.blog.list.FlowLauncher;
import app.params.ApiCallTask;
import dispatch.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

/**
 * The requests of one blog tag's article list: pathTask loads the tag's first page (name,
 * subscription state, header images and articles), pageTask the following pages from nextPage,
 * idTask and keyTask unsubscribe and subscribe the tag. All run in scope, which the fragment
 * cancels when its view goes; BlogArticleListCallback hands the results to fragment.
 */
public final class BlogTagSubscription {
    public final ApiCallTask pageTask;
    public final ApiCallTask pathTask;
    public final ApiCallTask idTask;
    public final ApiCallTask keyTask;
    public final ImageItem blogTag;
    public final BlogArticleListFragment fragment;
    public final CoroutineScope scope = CoroutineLauncher.mainScope();
    public int nextPage = 2;

    public BlogTagSubscription(ApiCallTask pageTask, ApiCallTask pathTask, ApiCallTask idTask, ApiCallTask keyTask, ImageItem blogTag, BlogArticleListFragment fragment) {
        this.pageTask = pageTask;
        this.pathTask = pathTask;
        this.idTask = idTask;
        this.keyTask = keyTask;
        this.blogTag = blogTag;
        this.fragment = fragment;
    }

    /**
     * Loads the tag's first page.
     */
    public final void load() {
        CoroutineLauncher.launch(this.scope, null, null, new FlowLauncher(this, 0), 3);
    }
}
