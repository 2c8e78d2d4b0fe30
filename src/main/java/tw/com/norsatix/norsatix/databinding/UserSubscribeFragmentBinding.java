/*
 * Ties the subscription list screen's layout to typed fields. bind looks up each required child of
 * the root by id. Two of those children are include roots, and bind hands them to their own
 * bindings, UserSubscribeEmptyViewBinding and UserSubscribeNeedLoginViewBinding. The constructor
 * only stores what it is given, so a caller that builds one directly must pass views from the same
 * tree.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

/**
 * Holds the views of user_subscribe_fragment. Every field is set once in the constructor.
 */
public final class UserSubscribeFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingErrorView emptyView;

    /**
     * Filled from the view with id loadingView, not from an id named after the field.
     */
    @NonNull
    public final ShimmerLoadingView shimmerLoadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NorsaTixStateView stateView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Bindings of the two included layouts, built in bind from their include roots. Their buttons
     * are reached as emptyRootView.btnGoHome and needLoginRootView.btnLogin.
     */
    @NonNull
    public final UserSubscribeEmptyViewBinding emptyRootView;

    @NonNull
    public final UserSubscribeNeedLoginViewBinding needLoginRootView;

    public UserSubscribeFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadingErrorView emptyView, @NonNull ShimmerLoadingView shimmerLoadingView,
            @NonNull RecyclerView recyclerView, @NonNull NorsaTixStateView stateView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull UserSubscribeEmptyViewBinding emptyRootView,
            @NonNull UserSubscribeNeedLoginViewBinding needLoginRootView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.shimmerLoadingView = shimmerLoadingView;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyRootView = emptyRootView;
        this.needLoginRootView = needLoginRootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the ids up in a fixed order. On a miss it breaks out of the labelled block with id
     * still holding the id that failed, and the one throw below names it. Example: emptyView and
     * loadingView are found but recyclerView is not, so id equals R.id.recyclerView and the
     * message ends in that resource's name.
     */
    @NonNull
    public static UserSubscribeFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.emptyView;
            LoadingErrorView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.loadingView;
            ShimmerLoadingView shimmerLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLoadingView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.stateView;
            NorsaTixStateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The include roots are found as plain Views; their own children are checked only
            // later, inside the nested bind calls.
            id = R.id.emptyRootView;
            View emptyRootView = ViewBindings.findChildViewById(rootView, id);
            if (emptyRootView == null) {
                break missingId;
            }

            id = R.id.needLoginRootView;
            View needLoginRootView = ViewBindings.findChildViewById(rootView, id);
            if (needLoginRootView == null) {
                break missingId;
            }

            // The nested binds run only after all seven lookups have passed, and each throws its
            // own NullPointerException when its button is missing. A root that isn't a
            // ConstraintLayout fails the cast.
            return new UserSubscribeFragmentBinding((ConstraintLayout) rootView, emptyView, shimmerLoadingView, recyclerView, stateView, swipeRefreshLayout,
                    UserSubscribeEmptyViewBinding.bind(emptyRootView), UserSubscribeNeedLoginViewBinding.bind(needLoginRootView));
        }
        // Reached only through a break, so id always holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
