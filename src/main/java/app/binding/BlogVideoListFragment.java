/*
 * Fragment hosting the paged blog video list. The first time L runs, it builds the adapter and a
 * MallFilterState pager, puts the adapter into its loading state and starts the first load.
 * RetryListener and VideoLoadCallback later reach back through the public adapter and pager
 * fields. J registers the fragment with the greenrobot EventBus and K unregisters it; in between,
 * onEvent patches the like data of matching videos in place. C passes the pager's scope to b0_2.f
 * once a pager exists.
 */
package app.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import sg.ArticleProvider;
import sg.ArticleProviderEvent;
import app.fetch.LayoutFragment;
import app.pagination.PagingAdapter;
import app.paging.MallFilterState;
import app.params.ApiCallTask;
import app.util2.ViewUtils;

import dispatch.b0_2;

import java.util.ArrayList;
import java.util.Iterator;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.blog.BlogVideo;

import app.kotlin.j_2;

public final class BlogVideoListFragment extends LayoutFragment {
    /**
     * Created in L and null until then, which is why every use checks it.
     */
    public MallFilterState pager;
    /**
     * Cached so that later onCreateView calls return the first inflated root instead of inflating
     * again.
     */
    public View rootView;
    /**
     * Guards L so the adapter, the pager and the first load are set up only once for the cached
     * root.
     */
    public boolean loaded;
    public BlogVideoAdapter adapter;
    public final int layoutResId = R.layout.fragment_recyclerview;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        j_2.f("inflater", inflater);
        // Inflates only on the first call.
        if (this.rootView == null) {
            this.rootView = super.onCreateView(inflater, group, bundle);
        }
        View view = this.rootView;
        if (view != null) {
            // Detached from any previous parent first, because Android refuses to add a view that
            // already has a parent to a new container.
            ViewUtils.removeFromParent(view);
        }
        return this.rootView;
    }

    @Override
    public final void C() {
        this.U = true;
        MallFilterState pager = this.pager;
        if (pager != null) {
            b0_2.f((kotlinx.coroutines.CoroutineScope) pager.scope);
        }
    }

    @Override
    public final void J() {
        this.U = true;
        // Sticky registration also delivers the most recently posted sticky event at once, so like
        // changes made while unregistered can still be applied.
        de.greenrobot.event.EventBus.getDefault().registerSticky(this);
    }

    @Override
    public final void K() {
        // Pairs with the registration in J.
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        this.U = true;
    }

    @Override
    public final void L(View view) {
        j_2.f("view", view);
        if (!this.loaded) {
            BlogVideoAdapter adapter = new BlogVideoAdapter();
            this.adapter = adapter;
            RecyclerView recyclerView = (RecyclerView) requireView().findViewById(R.id.recycler_view);
            recyclerView.getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            if (itemAnimator != null) {
                itemAnimator.setChangeDuration(0L);
            }
            // With no item animator, notifyItemChanged calls from onEvent redraw rows without
            // animation.
            recyclerView.setItemAnimator(null);
            BlogVideoAdapter listAdapter = this.adapter;
            if (listAdapter == null) {
                j_2.o("adapter");
                throw null;
            }
            recyclerView.setAdapter(listAdapter);

            ApiCallTask apiCallTask = new ApiCallTask(6);
            this.pager = new MallFilterState(this, apiCallTask);
            PagingAdapter loadingAdapter = this.adapter;
            if (loadingAdapter == null) {
                j_2.o("adapter");
                throw null;
            }
            // Marks the adapter as loading before the first request; VideoLoadCallback clears this
            // flag on failure.
            loadingAdapter.setLoading(true);
            PagingAdapter retryAdapter = this.adapter;
            if (retryAdapter == null) {
                j_2.o("adapter");
                throw null;
            }
            // Later page requests go through RetryListener, which calls pager.load again.
            retryAdapter.loadMoreListener = new RetryListener(this);
            MallFilterState pager = this.pager;
            if (pager != null) {
                pager.load();
            }
            this.loaded = true;
        }
    }

    @Override
    public final Integer getLayoutId() {
        return this.layoutResId;
    }

    /**
     * EventBus handler. It copies the provider's like count and liked flag onto every loaded video
     * with the same questionId, then refreshes that row.
     */
    public final void onEvent(ArticleProviderEvent event) {
        j_2.f("event", event);
        BlogVideoAdapter adapter = this.adapter;
        if (adapter == null) {
            j_2.o("adapter");
            throw null;
        }
        ArticleProvider provider = event.provider;
        j_2.f("provider", provider);
        ArrayList items = adapter.items;
        Iterator iterator = items.iterator();
        j_2.e("iterator(...)", iterator);
        while (iterator.hasNext()) {
            Object next = iterator.next();
            j_2.e("next(...)", next);
            BlogVideo video = (BlogVideo) next;
            // The loop does not stop at the first match, so duplicate entries are all updated.
            if (video.questionId.equals(provider.getQuestionId())) {
                video.likesCount = provider.getLikesCount();
                video.userLiked = provider.isUserLiked();
                // While the error row is showing, position 0 is refreshed because it is the only
                // row. Otherwise indexOf gives the first equal element, for example index 3 leads
                // to notifyItemChanged(3).
                int index = adapter.hasError() ? 0 : items.indexOf(video);
                adapter.notifyItemChanged(index);
            }
        }
    }
}
