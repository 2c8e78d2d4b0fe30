/*
 * Shows one column article with a list of further blog articles beneath it, a like count and three
 * action buttons. onCreate binds the layout, sets up the toolbar and RecyclerView, creates an
 * article presenter from the article id extra and a community presenter, then shows a loading
 * indicator and passes the first load to the presenter's scope. The view callbacks store the
 * loaded post, append articles to the items list that the adapter reads, and update the footer and
 * errors. Event handlers keep like counts on the post and on list entries in step with changes
 * reported elsewhere.
 */
package tw.com.norsatix.norsatix.blog.article.detail;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.params.ApiCallTask;

import tw.com.norsatix.norsatix.connection.error.RetrofitException.Kind;

import appcontext.AppContextProvider;

import articledetail.ActivityLambda;
import articledetail.BlogArticleBindingInflater;
import articledetail.BlogArticlesAdapter;
import app.actions2.BlogArticlesLoadLambda;
import app.actions2.BlogDetailClickListener;
import app.actions2.ScrollOffsetRunnable;

import g9.ActivityBinder;

import app.fetch.LoggingActivity;

import community.CommunityContractPresenter;


import databinding.ActivityBlogArticleBinding;

import jb.ViewBindingProperty;

import kotlin.reflect.KProperty;

import app.result.Counter;

import dispatch.b0_2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

import jd.j_2;

import sg.ArticleProvider;
import sg.ArticleProviderEvent;
import likes.ArticleProviderListener;

import app.callback.DispatchCoroutine;

import app.search.ui.NavigationState;


import tw.com.norsatix.norsatix.NorsaTixApp;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.api.result.RetrofitException;
import tw.com.norsatix.norsatix.data.blog.BaseArticleData;
import tw.com.norsatix.norsatix.data.blog.BlogArticle;
import tw.com.norsatix.norsatix.data.post.ColumnPost;
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.SmoothWithSpeedLinearLayoutManager;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

import app.actions.CouponOverlayController;
import uikit.LoadingHelper;
import app.actions.WebViewAndDateUtils;

import app.ui2.CommonUtils;

import widgets.TextUtil;

import app.kotlin.n_2;
import app.kotlin.u_2;

public final class BlogArticleDetailActivity extends LoggingActivity
        implements ArticleProviderListener, BlogArticleView {

    /**
     * Lazily computed article id; onCreate unboxes it through Number and gives it to the
     * presenter.
     */
    public final j_2 lazyArticleId = new j_2(new ActivityLambda(0,this));

    public final j_2 lazyCategory = new j_2(new ActivityLambda(1,this));

    /**
     * Layout binding created on demand; getBinding() reads it using PROPERTIES[0].
     */
    public final ViewBindingProperty binding = CommonUtils.bindViewBinding(this,
            BlogArticleBindingInflater.INSTANCE);

    public BlogArticleDetailPresenter blogArticleDetailPresenter;

    /**
     * The adapter receives this activity, and onEvent reads the list through
     * adapter.activity.items.
     */
    public final BlogArticlesAdapter adapter = new BlogArticlesAdapter(this);

    public boolean isRefreshing;

    /**
     * Backing list for the adapter; showSeeMore and showArticles only append to it, notifying the
     * inserted range from the old size.
     */
    public final ArrayList items = new ArrayList();

    public int lastLoadedPage;

    public boolean loadRequested;

    public CommunityContractPresenter communityContractPresenter;

    public boolean firstLoad = true;

    /**
     * Null until showArticle runs; while it is null, onEvent ignores like changes for the post and
     * for the list.
     */
    public ColumnPost columnPost;

    // Set by DispatchLambda's result kind: whether a result came back, and for which position.
    public boolean hasResult;

    public int resultPosition;

    /**
     * Lazy value read once in onCreate, cast to CouponOverlayController and required to be
     * non-null.
     */
    public final j_2 lazyArticleHeader = new j_2(new ActivityLambda(2, this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityBinder.bind(this, getBinding());

        CoordinatorLayout root = getBinding().root;
        WebViewAndDateUtils.applyInsetsListener(root);

        CouponOverlayController activity = (CouponOverlayController) lazyArticleHeader.getValue();

        // Throws NullPointerException when the header value is null, which stops onCreate before
        // any views are wired.
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);

        ActivityBlogArticleBinding binding = getBinding();

        NorsaTixNewToolbar toolbar = binding.toolbar;

        toolbar.setScreenPath(new ActivityLambda(3, this));

        toolbar.setNavigationState(new NavigationState(this, null, null, 6));

        RecyclerView recyclerView = binding.recyclerView;
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(
                new SmoothWithSpeedLinearLayoutManager(context));

        RecyclerView.ItemAnimator recyclerAnimator = recyclerView.getItemAnimator();
        if (recyclerAnimator != null) {
            recyclerAnimator.setChangeDuration(0L);
        }
        recyclerView.setItemAnimator(null);

        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new androidx.recyclerview.widget.OwnerScrollListener(7, this));

        getBinding().primaryButton.setOnClickListener(
                new BlogDetailClickListener(0, this));
        getBinding().secondaryButton.setOnClickListener(
                new BlogDetailClickListener(1, this));
        getBinding().tertiaryButton.setOnClickListener(
                new BlogDetailClickListener(2, this));

        // The lazy value is boxed, so it is read as Number and narrowed to an int for the
        // presenter.
        int articleId = (int) ((Number) lazyArticleId.getValue()).intValue();

        blogArticleDetailPresenter = new BlogArticleDetailPresenter(
                articleId, this);

        // Both presenters must exist before onCreate returns, because onDestroy reads the scope of
        // each one.
        communityContractPresenter = new CommunityContractPresenter(
                this, new ApiCallTask(9), b0_2.b());

        // 顯示載入中並開始載入文章內容
        BlogArticleDetailPresenter presenter = blogArticleDetailPresenter;
        // The presenter's fields are read directly: its view is cast back to this activity, and
        // its scope receives both the loading UI and the load coroutine.
        int presenterArticleId = presenter.articleId;
        BlogArticleDetailActivity view = (BlogArticleDetailActivity) presenter.view;
        CoroutineScope scope = (CoroutineScope) presenter.scope;
        LoadingHelper.showLoading(view, scope, R.string.loading_column_content);
        // The first load starts only after showLoading has used the same scope.
        b0_2.q(scope, null, null, new DispatchCoroutine(presenterArticleId, presenter, null, 4), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After super.onDestroy(), each presenter's scope is handed to b0_2.f.
        b0_2.f((CoroutineScope) blogArticleDetailPresenter.scope);
        b0_2.f((CoroutineScope) communityContractPresenter.scope);
    }

    /**
     * Asks for the next batch of list articles. The adapter is marked loading and refreshed at
     * once; showArticles or hideProgress clears the loading flag again.
     */
    public final void loadData() {
        loadRequested = true;
        BlogArticleDetailPresenter presenter = blogArticleDetailPresenter;
        b0_2.q((CoroutineScope) presenter.scope, null, null, new BlogArticlesLoadLambda(presenter, null, 3), 3);
        adapter.isLoading = true;
        adapter.refresh();
    }

    /**
     * Network-kind RetrofitExceptions get a short toast using the app context. Any other
     * throwable, including null, which fails instanceof, gets a long toast with the apology string
     * appended. Example: kind NETWORK gives the short toast; an IllegalStateException gives the
     * long one.
     */
    public final void showLoadError(Throwable th) {
        boolean isNetworkIssue = (th instanceof RetrofitException)
                && ((RetrofitException) th).kind == Kind.NETWORK;
        if (isNetworkIssue) {
            NorsaTixApp instance = NorsaTixApp.instance;
            Context context = AppContextProvider.getAppContext();
            Toast.makeText(context,
                            R.string.cant_load_column_content,
                            Toast.LENGTH_SHORT)
                    .show();
        } else {
            Toast.makeText(this, getString(R.string.cant_load_column_content) + getString(
                            R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void showError(Throwable e) {
        showLoadError(e);
    }

    /** The loaded post becomes the screen's post; its like count and icon are drawn at once. */
    @Override
    public final void showArticle(ColumnPost article) {
        this.columnPost = article;
        onArticleChanged(article);
    }

    /** Read-more articles go below the article, as the read-more loader puts them. */
    @Override
    public final void showSeeMore(List articles) {
        // Appends after the current items and notifies only the new range; with 5 items and 3 new
        // ones the call is notifyItemRangeInserted(5, 3).
        int start = items.size();
        items.addAll(articles);
        adapter.notifyItemRangeInserted(start, articles.size());
    }

    /**
     * Same append as showSeeMore, and it also turns off the adapter's loading state, since this
     * answers loadData.
     */
    @Override
    public final void showArticles(List articles) {
        int start = items.size();
        items.addAll(articles);
        adapter.notifyItemRangeInserted(start, articles.size());
        adapter.setLoading(false);
    }

    /**
     * Clearing hasMore before updateFooter lets the footer reflect that paging has ended.
     */
    @Override
    public final void showNoMoreArticles() {
        adapter.hasMore = false;
        adapter.updateFooter();
    }

    @Override
    public final void hideProgress() {
        adapter.setLoading(false);
        adapter.updateFooter();
    }

    /**
     * Redraws the like count from any ArticleProvider: a liked item gets the first of two constant
     * icon ids, otherwise the second, and the chosen id goes to TextUtil.setTextDrawable next to
     * the count text.
     */
    @Override
    public final void onArticleChanged(ArticleProvider articleProvider) {
        int likeIcon;
        if (articleProvider.isUserLiked()) {
            likeIcon = 2131231018;
        } else {
            likeIcon = 2131231017;
        }
        TextView CheapHotView = getBinding().likeCountText;

        CheapHotView.setText(String.valueOf(articleProvider.getLikesCount()));

        TextUtil.setTextDrawable(CheapHotView, likeIcon, 0, 14);
    }

    public final ActivityBlogArticleBinding getBinding() {
        KProperty property = PROPERTIES[0];
        return (ActivityBlogArticleBinding) binding.getValue(this, property);
    }

    /**
     * Applies a like change from another screen. The current post is updated only when its id
     * matches and the media type is "article". The list is then scanned for the first BlogArticle
     * whose id and sectionType match; only that row is updated and redrawn. Example: an event for
     * id 42 with type "article" updates post 42 and the first list entry with id 42 and
     * sectionType "article".
     */
    public final void onEvent(ArticleProviderEvent event) {
        ArticleProvider articleProvider = event.provider;
        ColumnPost columnPost = this.columnPost;
        if (columnPost != null) {
            if ((columnPost.id == articleProvider.getId())
                    && "article".equals(articleProvider.getMediaType())) {
                columnPost.questionPost.likeCount = articleProvider.getLikesCount();
                columnPost.questionPost.liked = articleProvider.isUserLiked();
                onArticleChanged(columnPost);
            }
            BlogArticlesAdapter blogArticlesAdapter = adapter;
            blogArticlesAdapter.getClass();
            // The scan runs over the same items list the adapter displays, so list index i is used
            // as the adapter position below.
            ArrayList list = blogArticlesAdapter.activity.items;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                Object obj = list.get(i);
                BaseArticleData baseArticleData = (BaseArticleData) obj;
                if (baseArticleData instanceof BlogArticle) {
                    BlogArticle blogArticle = (BlogArticle) baseArticleData;
                    if (articleProvider.getId() == blogArticle.id &&
                            java.util.Objects.equals(
                                    articleProvider.getMediaType(), blogArticle.sectionType)) {
                        blogArticle.likesCount = articleProvider.getLikesCount();
                        blogArticle.userLiked = articleProvider.isUserLiked();
                        blogArticlesAdapter.notifyItemChanged(i);
                        // Stops at the first match, so any later duplicate entries keep their old
                        // counts.
                        return;
                    }
                }
            }
        }
    }

    public final void onEvent(Counter event) {

        // Density is read on the calling thread and passed into the runnable, which runOnUiThread
        // runs on the main thread.
        float density = getResources().getDisplayMetrics().density;
        runOnUiThread(new ScrollOffsetRunnable(this, event, density));
    }

    static {

        // Builds the single property entry that getBinding() reads as PROPERTIES[0], then copies
        // the layout resource ids into the static constants declared below.
        n_2 adapter = new n_2(
                BlogArticleDetailActivity.class,
                "getBinding()Ltw/com/norsatix/norsatix/databinding/ActivityBlogArticleBinding;");

        u_2.a.getClass();
        KProperty[] kProperties = new KProperty[]{adapter};
        PROPERTIES = kProperties;
        floorBlogArticleWeb = R.layout.floor_blog_article_web;
        floorBlogArticlePopular = R.layout.floor_blog_article_popular;
        floorBlogArticleRaiders = R.layout.floor_blog_article_raiders;
        floorBlogArticleCustomer = R.layout.floor_blog_article_customer;
        floorExploreLatestArticleSection = R.layout.floor_explore_latest_article_section;
        cellExploreBlogArticle = R.layout.cell_explore_blog_article;
        cellArticleLoading = R.layout.cell_article_loading;
    }

    public static final int cellArticleLoading;

    public static final int cellExploreBlogArticle;

    public static final int floorBlogArticleCustomer;

    public static final int floorBlogArticlePopular;

    public static final int floorBlogArticleRaiders;

    public static final int floorBlogArticleWeb;

    public static final int floorExploreLatestArticleSection;

    public static final KProperty[] PROPERTIES;


}
