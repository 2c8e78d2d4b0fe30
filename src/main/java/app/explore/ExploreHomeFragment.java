/*
 * Builds the explore home tab. It creates its root view once and reuses it when the view is
 * recreated. It wires a RecyclerView to the ExploreHomeAdapter and starts a MallFilterState
 * presenter to load content. While the fragment is between onStart and onStop, sticky
 * ArticleProviderEvent events update the like state of matching topic posts and blog articles and
 * redraw only those rows. onViewCreated does its setup once, guarded by isLayoutInitialized, and
 * onDestroy cancels the presenter's coroutine scope.
 */
package app.explore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.OwnerScrollListener;

import sg.ArticleProvider;
import sg.ArticleProviderEvent;
import app.fetch.LayoutFragment;
import jd.j_2;
import app.main.FactorySupplier;
import app.params.ApiCallTask;
import kotlinx.coroutines.CoroutineScope;
import presenters.MallFilterState;

import dispatch.CoroutineLauncher;

import hd.c_2;

import java.util.ArrayList;
import java.util.List;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.blog.BlogArticle;
import tw.com.norsatix.norsatix.data.blog.ExploreHomeData;
import tw.com.norsatix.norsatix.data.blog.ExplorePost;
import tw.com.norsatix.norsatix.data.blog.ExploreTopic;
import tw.com.norsatix.norsatix.ui.GenericSwipeRefreshLayout;

public final class ExploreHomeFragment extends LayoutFragment {
   public final int layoutId = R.layout.fragment_tab_explore_home;
   public final j_2 adapterLazy = new j_2(new FactorySupplier(22));
   public MallFilterState presenter;
   public View rootView;
   /**
    * Set at the end of the first onViewCreated. Because rootView is reused, later calls skip the
    * setup, so listeners are not added twice and a second presenter is not started.
    */
   public boolean isLayoutInitialized;

   public ExploreHomeFragment() {
   }

   /**
    * Every caller goes through this cast, so the value held by adapterLazy must be an
    * ExploreHomeAdapter.
    */
   public final ExploreHomeAdapter getAdapter() {
      return (ExploreHomeAdapter)this.adapterLazy.getValue();
   }

   @Override
   public Integer getLayoutId() {
      return this.layoutId;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The view is created once and reused on later calls
      if (this.rootView == null) {
         this.rootView = super.onCreateView(inflater, container, savedInstanceState);
      }

      View rootView = this.rootView;
      ViewParent parent;
      if (rootView != null) {
         parent = rootView.getParent();
      } else {
         parent = null;
      }

      // A reused view must be detached from its previous parent first
      if (parent instanceof ViewGroup) {
         ((ViewGroup)parent).removeView(this.rootView);
      }

      return this.rootView;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // This is null if onViewCreated never ran. Cancelling its scope stops work that the
      // presenter started for the reused root view.
      MallFilterState presenter = this.presenter;
      if (presenter != null) {
         CoroutineLauncher.cancel((CoroutineScope)presenter.scope);
      }
   }

   /**
    * Copies the like flag and like count from the event's provider into the adapter's data. Every
    * topic's posts are scanned. A match needs both the id and the media type to be equal, and it
    * redraws row topicIndex + 1, so topic 0 maps to row 1. The break only ends that topic's post
    * loop, so a post that appears in several topics is updated in each of them.
    */
   public void onEvent(ArticleProviderEvent event) {
      ExploreHomeAdapter adapter = this.getAdapter();
      ArticleProvider provider = event.provider;
      ArrayList articles = adapter.items;
      ExploreHomeData homeData = adapter.homeData;
      int index = 0;
      if (homeData != null) {
         List topics = homeData.topics;
         int topicCount = topics.size();
         for (int topicIndex = 0; topicIndex < topicCount; topicIndex++) {
            for (ExplorePost post : (List<ExplorePost>)((ExploreTopic)topics.get(topicIndex)).posts) {
               if (post.id == provider.getId() && post.type.equals(provider.getMediaType())) {
                  post.userLiked = provider.isUserLiked();
                  post.likesCount = provider.getLikesCount();
                  adapter.notifyItemChanged(topicIndex + 1);
                  break;
               }
            }
         }
      }

      // Only the first matching article is updated. Its row is topicCount + choiceTagCount + 2 +
      // index; for example, 3 topics, 2 choice tags and index 4 give row 11.
      int articleCount = articles.size();
      while (index < articleCount) {
         BlogArticle article = (BlogArticle)articles.get(index);
         if (article.id != provider.getId() || !article.sectionType.equals(provider.getMediaType())) {
            index++;
            continue;
         }

         article.likesCount = provider.getLikesCount();
         article.userLiked = provider.isUserLiked();
         int offset = adapter.getChoiceTagCount() + 1;
         adapter.notifyItemChanged(adapter.getTopicCount() + offset + 1 + index);
         break;
      }

      // The check and the removal both run while holding the lock on map c. A newer event stored
      // between them can therefore not be removed by mistake.
      c_2 eventBus = c_2.b();
      synchronized(eventBus.c) {
         // Remove the stored copy of this event only if it is still the current one
         if (!event.equals(eventBus.c.get(ArticleProviderEvent.class))) {
            return;
         }

         eventBus.c.remove(ArticleProviderEvent.class);
      }

   }

   @Override
   public void onStart() {
      super.onStart();
      // registerSticky delivers the last stored ArticleProviderEvent straight away, so like
      // changes made while the tab was stopped are applied when it returns.
      de.greenrobot.event.EventBus.getDefault().registerSticky(this);
   }

   @Override
   public void onStop() {
      // Unregistering before super.onStop means no event reaches the adapter after the fragment
      // has stopped.
      de.greenrobot.event.EventBus.getDefault().unregister(this);
      super.onStop();
   }

   @Override
   public void onViewCreated(final View view) {
      if (!this.isLayoutInitialized) {
         RecyclerView recyclerView = (RecyclerView)this.requireView().findViewById(R.id.recycler_view);
         // Orientation 1 is vertical, and the false means the layout is not reversed.
         recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));
         RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
         if (itemAnimator != null) {
            itemAnimator.setChangeDuration(0L);
         }

         // With no item animator, the notifyItemChanged calls in onEvent redraw a row without
         // animating it.
         recyclerView.setItemAnimator(null);
         recyclerView.setAdapter(this.getAdapter());
         recyclerView.addOnScrollListener(new OwnerScrollListener(recyclerView, this));
         this.presenter = new MallFilterState(new ApiCallTask(3), this);
         // The adapter enters its loading state before presenter.start() runs, so it is already
         // loading when the first request begins.
         this.getAdapter().setLoading(true);
         this.getAdapter().loadMoreListener = new ExploreRetryListener(this);
         MallFilterState presenter = this.presenter;
         if (presenter != null) {
            presenter.start();
         }

         this.isLayoutInitialized = true;
         GenericSwipeRefreshLayout swipeRefreshLayout = (GenericSwipeRefreshLayout)view.findViewById(R.id.layout_swipe_refresh);
         // The same ExploreRetryListener type handles both pull-to-refresh and the adapter's
         // loadMoreListener.
         swipeRefreshLayout.setOnRefreshListener(new ExploreRetryListener(this));
         swipeRefreshLayout.setColorSchemeResources(R.color.pink_FE868F);
      }

   }
}
