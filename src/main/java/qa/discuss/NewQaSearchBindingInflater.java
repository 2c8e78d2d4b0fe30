/*
 * Builds the view binding for the Q&A search screen from a LayoutInflater. It inflates the layout
 * without a parent, looks up each required child view by id one after another, and hands the found
 * views to a NewQaSearchBinding. If any lookup returns null it stops and throws, naming the view
 * that was missing. A single shared instance, INFLATER, is exposed as a one-argument function
 * reference for code that expects a LayoutInflater-to-binding function.
 */
package qa.discuss;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.NewQaSearchBinding;
import com.google.android.material.chip.ChipGroup;
import g7.f_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixSearchView;

/**
 * Extends FunctionReferenceImpl so that the instance carries the arity, owner, name and signature
 * passed to its constructor, in addition to being callable through invoke.
 */
public final class NewQaSearchBindingInflater extends FunctionReferenceImpl implements wd.l {

    /**
     * Created once in the static initialiser and shared; the class keeps no state, so one instance
     * serves every call.
     */
    public static final NewQaSearchBindingInflater INFLATER;

    @Override
    public final Object invoke(Object o) {
        // The argument must be a LayoutInflater; any other type fails here with a
        // ClassCastException.
        LayoutInflater inflater = (LayoutInflater) o;
        // A null parent with attachToRoot false returns the layout's root view unattached, ready
        // for the caller to set as content.
        View root = inflater.inflate(R.layout.new_qa_search_activity, null, false);

        // id always holds the id being looked up at that moment, so when a null lookup ends the
        // chain it still names the missing view for the error below. For example, if emptyView
        // comes back null, id is left at R.id.emptyView and the message ends with that view's
        // resource name.
        int id = R.id.articleRefreshLayout;
        SwipeRefreshLayout articleRefreshLayout = (SwipeRefreshLayout) f_2.f(root, id);
        // The nested checks run in a fixed order and the first null wins; later views are not
        // looked up at all once one is missing.
        if (articleRefreshLayout != null) {
            id = R.id.clearHistoryButton;
            TextView clearHistoryButton = (TextView) f_2.f(root, id);
            if (clearHistoryButton != null) {
                id = R.id.emptyImage;
                ImageView emptyImage = (ImageView) f_2.f(root, id);
                if (emptyImage != null) {
                    id = R.id.emptyTitle;
                    TextView emptyTitle = (TextView) f_2.f(root, id);
                    if (emptyTitle != null) {
                        id = R.id.emptyView;
                        ConstraintLayout emptyView = (ConstraintLayout) f_2.f(root, id);
                        if (emptyView != null) {
                            id = R.id.errorRetryView;
                            LoadingErrorView errorRetryView = (LoadingErrorView) f_2.f(root, id);
                            if (errorRetryView != null) {
                                id = R.id.historyChipGroup;
                                ChipGroup historyChipGroup = (ChipGroup) f_2.f(root, id);
                                if (historyChipGroup != null) {
                                    id = R.id.historyGroup;
                                    Group historyGroup = (Group) f_2.f(root, id);
                                    if (historyGroup != null) {
                                        id = R.id.historyHeaderView;
                                        ConstraintLayout historyHeaderView = (ConstraintLayout) f_2.f(root, id);
                                        if (historyHeaderView != null) {
                                            id = R.id.hotKeywordChipGroup;
                                            ChipGroup hotKeywordChipGroup = (ChipGroup) f_2.f(root, id);
                                            if (hotKeywordChipGroup != null) {
                                                id = R.id.hotKeywordGroup;
                                                Group hotKeywordGroup = (Group) f_2.f(root, id);
                                                if (hotKeywordGroup != null) {
                                                    id = R.id.hotKeywordHeaderView;
                                                    TextView hotKeywordHeaderView = (TextView) f_2.f(root, id);
                                                    if (hotKeywordHeaderView != null) {
                                                        id = R.id.loadingView;
                                                        ShimmerLoadingView loadingView = (ShimmerLoadingView) f_2.f(root, id);
                                                        if (loadingView != null) {
                                                            id = R.id.recyclerView;
                                                            RecyclerView recyclerView = (RecyclerView) f_2.f(root, id);
                                                            if (recyclerView != null) {
                                                                // The root of the layout is cast to
                                                                // ConstraintLayout; a layout whose root is some
                                                                // other type would fail here with a
                                                                // ClassCastException instead of the missing-view
                                                                // message.
                                                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                id = R.id.searchView;
                                                                NorsaTixSearchView searchView = (NorsaTixSearchView) f_2.f(root, id);
                                                                if (searchView != null) {
                                                                    id = R.id.toolbar;
                                                                    NorsaTixNewToolbar toolbar = (NorsaTixNewToolbar) f_2.f(root, id);
                                                                    if (toolbar != null) {
                                                                        // Reached only when every lookup above returned a
                                                                        // view, so the binding never holds a null view.
                                                                        return new NewQaSearchBinding(rootLayout, articleRefreshLayout, clearHistoryButton, emptyView, errorRetryView, historyChipGroup, historyGroup, hotKeywordChipGroup, hotKeywordGroup, loadingView, recyclerView, searchView, toolbar);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only reached after a failed lookup; getResourceName turns the numeric id into its
        // readable resource name so the message identifies the view.
        String resourceName = root.getResources().getResourceName(id);
        // A NullPointerException carrying the view name is thrown, so inflation fails at once
        // rather than leaving a partly built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The arguments are passed to FunctionReferenceImpl unchanged; they describe the referenced
     * function and are not used by invoke.
     */
    public NewQaSearchBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    static {
        // Describes a one-argument function named "inflate" owned by NewQaSearchBinding, with
        // flags 0; the signature string is kept as given.
        INFLATER = new NewQaSearchBindingInflater(1, NewQaSearchBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/NewQaSearchActivityBinding;", 0);
    }
}
