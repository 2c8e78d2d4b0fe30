package androidx.recyclerview.widget;

import app.explore.ExploreHomeFragment;

import kotlin.jvm.functions.Function0;

import search.SearchResultFragment;
import search.ShoppingSearchResultFragment;

import tw.com.norsatix.norsatix.blog.article.detail.BlogArticleDetailActivity;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity;
import tw.com.norsatix.norsatix.ec.market_curation.view.CurationTabLayout;
import tw.com.norsatix.norsatix.qa.NewQASearchActivity;
import tw.com.norsatix.norsatix.qa.QADiscussDetailActivity;
import tw.com.norsatix.norsatix.ui.GoToTopView;
import tw.com.norsatix.norsatix.view.component.ReviewView;

import ui.loadmore.LoadMoreController;

/**
 * The app's scroll listeners, merged into one class; kind picks the owner and what a scroll does to
 * it. The (recyclerView, fragment) constructor is the explore home list's listener (kind 0). Kinds
 * 0 and 11 (the VeldeNor tab strip's) have nothing on their owner that a scroll changes.
 */
public final class OwnerScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object owner;
    public final RecyclerView recyclerView;

    public OwnerScrollListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.recyclerView = null;
    }

    public OwnerScrollListener(RecyclerView recyclerView, ExploreHomeFragment fragment) {
        this.kind = 0;
        this.owner = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the start of a drag counts, not flings or settling.
        if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
            return;
        }
        switch (kind) {
            case 2:
                // A drag on the search results closes the keyboard.
                keyboard.AppContextProvider.hideKeyboard(((SearchResultFragment) owner).requireActivity());
                return;
            case 4: {
                Function0 listener = ((ReviewView) owner).getScrollListener();
                if (listener != null) {
                    listener.invoke();
                }
                return;
            }
            case 5:
                keyboard.AppContextProvider.hideKeyboard((NewQASearchActivity) owner);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (kind) {
            case 1:
                // The activity's delegate shows or hides the tab row from this position.
                ((GroupbuyInfoTypeBActivity) owner).setFirstVisibleItemPosition(firstVisible(recyclerView));
                return;
            case 3:
                toggleGoToTop(((ShoppingSearchResultFragment) owner).getBinding().fab, recyclerView);
                return;
            case 6:
                toggleGoToTop(((QADiscussDetailActivity) owner).getBinding().fab, recyclerView);
                return;
            case 7: {
                // The next batch of articles is asked for once, when the list reaches its end.
                BlogArticleDetailActivity activity = (BlogArticleDetailActivity) owner;
                if (!activity.loadRequested && !recyclerView.canScrollVertically(1)) {
                    activity.loadData();
                }
                return;
            }
            case 8: {
                // The tab strip reports its horizontal offset, so a second strip can follow it.
                CurationTabLayout tabLayout = (CurationTabLayout) owner;
                tabLayout.listener.invoke(tabLayout.getScrolledX());
                return;
            }
            case 9: {
                LoadMoreController controller = (LoadMoreController) owner;
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                controller.firstItemObserver.setValue(LoadMoreController.positionProperties[0], layoutManager.findFirstVisibleItemPosition());
                controller.lastItemObserver.setValue(LoadMoreController.positionProperties[1], layoutManager.findLastVisibleItemPosition());
                return;
            }
            default:
                return;
        }
    }

    /** The go-to-top button shows once the first item has scrolled out of view. */
    private static void toggleGoToTop(GoToTopView button, RecyclerView recyclerView) {
        if (firstVisible(recyclerView) > 0) {
            button.show();
        } else {
            button.hide();
        }
    }

    private static int firstVisible(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        return layoutManager instanceof LinearLayoutManager ? ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() : RecyclerView.NO_POSITION;
    }
}
