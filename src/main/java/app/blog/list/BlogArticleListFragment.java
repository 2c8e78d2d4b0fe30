/*
 * Hosts a blog tag's article list. It reads the tag id and the header flag from its arguments and
 * keeps one root view across view recreations. On the first view setup it builds the adapter, the
 * RecyclerView and a BlogTagSubscription that loads the articles. Results come back through
 * BlogArticleListCallback into the adapter and updateHeader, while the scroll listener and the
 * header refresh reach the host activity through host. Sticky bus events update the like counts of
 * articles already shown; the subscription's coroutine scope is cancelled in C, and the
 * registration made in J is undone in K.
 */
package app.blog.list;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.article.ImageItem;
import app.fetch.LayoutFragment;
import app.pagination.PagingAdapter;
import app.params.ApiCallTask;
import dispatch.CoroutineLauncher;
import sg.ArticleProvider;
import sg.ArticleProviderEvent;
import java.util.ArrayList;
import java.util.Iterator;
import kotlinx.coroutines.CoroutineScope;
import tags.BlogTagSubscription;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.blog.article.list.BlogArticleListActivity;
import tw.com.norsatix.norsatix.data.blog.BlogArticle;
import bloglist.ArticleListListener;

public final class BlogArticleListFragment extends LayoutFragment {
    /**
     * Cached across calls to B so the list and adapter survive view recreation; L is guarded by
     * listInitialized for the same reason.
     */
    public View rootView;
    public BlogArticleListAdapter adapter;
    public ImageItem blogTag;
    public String blogTagId;
    public final int layoutId = R.layout.fragment_blog_article_list;
    /**
     * Set at the end of L so that later calls with the cached view skip setup and do not start a
     * second load.
     */
    public boolean listInitialized;
    /**
     * Set in z only when the header is shown; cleared in E.
     */
    public ArticleListListener host;
    public boolean showHead = true;
    public BlogTagSubscription subscription;

    @Override
    public final void A(Bundle bundle) {
        super.A(bundle);
        // Without arguments blogTag stays null, and L then ends in throw null, raising
        // NullPointerException.
        BaseBundle arguments = this.v;
        if (arguments != null) {
            this.blogTagId = arguments.getString("key_blog_tag_id");
            // The header is shown when the flag is absent.
            this.showHead = arguments.getBoolean("key_is_show_head", true);
            String str = this.blogTagId;
            xd.j_2.c(str);
            // The tag item starts from the id alone; its name, image and follow state are filled
            // after the first load.
            this.blogTag = new ImageItem(str);
        }
    }

    // Reuses the cached root view, detaching it from any previous parent
    @Override
    public final View B(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        boolean z;
        xd.j_2.f("inflater", layoutInflater);
        View view = this.rootView;
        if (view == null) {
            z = false;
        } else {
            z = true;
        }
        // Inflates only the first time; later calls reuse the same view.
        if (!z) {
            this.rootView = super.B(layoutInflater, viewGroup, bundle);
        }
        View view2 = this.rootView;
        ViewParent parent = view2 != null ? view2.getParent() : null;
        // A view can have only one parent, so the cached view is removed from its old container
        // before it is returned to be attached again.
        if (parent != null && (parent instanceof ViewGroup)) {
            ((ViewGroup) parent).removeView(this.rootView);
        }
        return this.rootView;
    }

    @Override
    public final void C() {
        U = true;
        BlogTagSubscription blogTagSubscription = this.subscription;
        if (blogTagSubscription != null) {
            // Stops the requests launched in the subscription's scope.
            CoroutineLauncher.cancel((CoroutineScope) blogTagSubscription.scope);
        }
    }

    @Override
    public final void E() {
        U = true;
        this.host = null;
    }

    @Override
    public final void J() {
        U = true;
        // A sticky registration also delivers the most recent ArticleProviderEvent posted before
        // it, so like changes made elsewhere are applied when the fragment comes back.
        de.greenrobot.event.EventBus.getDefault().registerSticky(this);
    }

    @Override
    public final void K() {
        // Undoes the sticky registration made in J.
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        U = true;
    }

    @Override
    public final void L(View view) {
        xd.j_2.f("view", view);
        // Because the root view is cached, this can run again on each view recreation; setup
        // happens once only.
        if (this.listInitialized) {
            return;
        }
        ImageItem imageItem = this.blogTag;
        if (imageItem == null) {
            xd.j_2.o("blogTag");
            throw null;
        }
        boolean z = this.showHead;
        this.adapter = new BlogArticleListAdapter(imageItem, z);
        RecyclerView recyclerView = (RecyclerView) requireView().findViewById(R.id.recycler_view);
        // The kind 0 listener fades the host's toolbar as the list scrolls.
        recyclerView.addOnScrollListener(new BlogArticleScrollListener(0, this));
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setChangeDuration(0L);
        }
        // Item animations are turned off entirely, so changed rows rebind without animation.
        recyclerView.setItemAnimator(null);
        BlogArticleListAdapter blogArticleListAdapter = this.adapter;
        if (blogArticleListAdapter == null) {
            xd.j_2.o("adapter");
            throw null;
        }
        recyclerView.setAdapter(blogArticleListAdapter);
        ApiCallTask apiCallTask = new ApiCallTask(3);
        ApiCallTask apiCallTask2 = new ApiCallTask(4);
        ApiCallTask apiCallTask3 = new ApiCallTask(0);
        ApiCallTask apiCallTask4 = new ApiCallTask(10);
        ImageItem imageItem2 = this.blogTag;
        if (imageItem2 == null) {
            xd.j_2.o("blogTag");
            throw null;
        }
        // The same tag item goes to both the adapter and the subscription, so callback updates
        // reach the header row.
        this.subscription = new BlogTagSubscription(apiCallTask, apiCallTask2, apiCallTask3, apiCallTask4, imageItem2, this);
        PagingAdapter blogArticleListAdapter2 = this.adapter;
        if (blogArticleListAdapter2 == null) {
            xd.j_2.o("adapter");
            throw null;
        }
        blogArticleListAdapter2.setLoading(true);
        BlogArticleListAdapter blogArticleListAdapter3 = this.adapter;
        if (blogArticleListAdapter3 == null) {
            xd.j_2.o("adapter");
            throw null;
        }
        // This callback reads this.subscription when it is called, so it works once the
        // subscription is assigned above.
        blogArticleListAdapter3.loadMoreListener = new BlogArticleListLoadCallbacks(this);
        BlogTagSubscription blogTagSubscription = this.subscription;
        xd.j_2.c(blogTagSubscription);
        // Lets the header's follow button reach the subscription through the adapter.
        blogArticleListAdapter3.subscription = blogTagSubscription;
        BlogTagSubscription blogTagSubscription2 = this.subscription;
        if (blogTagSubscription2 != null) {
            // Starts the first category request; its results arrive in BlogArticleListCallback.
            blogTagSubscription2.load();
        }
        this.listInitialized = true;
    }

    @Override
    public final Integer getLayoutId() {
        return Integer.valueOf(this.layoutId);
    }

    public final void updateHeader() {
        // The toolbar title is only set when the header is shown and a host is attached; the host
        // must be a BlogArticleListActivity for the cast below.
        if (this.showHead) {
            ArticleListListener imagePagerAdapter = this.host;
            if (imagePagerAdapter != null) {
                ImageItem imageItem = this.blogTag;
                if (imageItem != null) {
                    String str = imageItem.text;
                    xd.j_2.c(str);
                    ((BlogArticleListActivity) imagePagerAdapter).getBinding().toolbar.setTitle(str);
                } else {
                    xd.j_2.o("blogTag");
                    throw null;
                }
            }
        }
        RecyclerView.Adapter listAdapter = this.adapter;
        if (listAdapter != null) {
            // Rebinds position 0, which is the header row when the header is shown.
            listAdapter.notifyItemChanged(0);
            return;
        }
        xd.j_2.o("adapter");
        throw null;
    }

    /**
     * Called by the event bus; it matches on question id and copies the like state into the first
     * matching article.
     */
    public final void onEvent(ArticleProviderEvent articleProviderEvent) {
        xd.j_2.f("event", articleProviderEvent);
        BlogArticleListAdapter blogArticleListAdapter = this.adapter;
        if (blogArticleListAdapter == null) {
            xd.j_2.o("adapter");
            throw null;
        }
        ArticleProvider articleProvider = articleProviderEvent.provider;
        xd.j_2.f("provider", articleProvider);
        ArrayList arrayList = blogArticleListAdapter.items;
        Iterator it = arrayList.iterator();
        xd.j_2.e("iterator(...)", it);
        while (it.hasNext()) {
            Object next = it.next();
            xd.j_2.e("next(...)", next);
            BlogArticle blogArticle = (BlogArticle) next;
            if (xd.j_2.a(articleProvider.getQuestionId(), blogArticle.questionId)) {
                blogArticle.likesCount = articleProvider.getLikesCount();
                blogArticle.userLiked = articleProvider.isUserLiked();
                // The adapter position is the item index plus one when the header is shown, for
                // example index 4 becomes position 5; while an error shows, position 0 is the
                // error row.
                blogArticleListAdapter.notifyItemChanged(blogArticleListAdapter.hasError() ? 0 : arrayList.indexOf(blogArticle) + (blogArticleListAdapter.showHeader ? 1 : 0));
                // Stops at the first match, so later articles with the same question id are not
                // updated.
                break;
            }
        }
    }

    @Override
    public final void z(Context context) {
        xd.j_2.f("context", context);
        super.z(context);
        // The host is kept only when the header is shown and the context implements
        // ArticleListListener.
        if (this.showHead && (context instanceof ArticleListListener)) {
            this.host = (ArticleListListener) context;
        }
    }
}
