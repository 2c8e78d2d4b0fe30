/*
 * Binds an inflated search home view to ShoppingSearchHomeFragmentBinding and acts as a
 * one-argument function object through the shared BINDER instance. It looks up the twelve required
 * children one at a time, each lookup nested inside the success of the previous one, and builds
 * the binding only when all of them are found. A miss at any step falls through to one
 * NullPointerException that names the child that was not found.
 */
package search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import app.databinding.ShoppingSearchHomeFragmentBinding;

import wd.l;

import app.kotlin.FunctionReference;
import app.kotlin.Intrinsics;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.OneRowLayout;

import viewbinding.ViewFinder;

public final class SearchHomeBinder extends FunctionReference implements l {
    /**
     * Arity 1 together with the bind method's name and JVM signature describes the method this
     * function reference points at. The flags value is passed through unchanged.
     */
    public static final SearchHomeBinder BINDER = new SearchHomeBinder(1, ShoppingSearchHomeFragmentBinding.class, "bind",
            "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/ShoppingSearchHomeFragmentBinding;", 0);

    public SearchHomeBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter("p0", view);
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.deleteSearchHistoryButton;
        // Each found view is cast straight to its widget type, so a child with the right ID but a
        // different class fails with a ClassCastException rather than with the missing-view error.
        ImageView deleteSearchHistoryButton = (ImageView) ViewFinder.findChildViewById(view, R.id.deleteSearchHistoryButton);
        if (deleteSearchHistoryButton != null) {
            id = R.id.discoveryGroup;
            Group discoveryGroup = (Group) ViewFinder.findChildViewById(view, R.id.discoveryGroup);
            if (discoveryGroup != null) {
                id = R.id.discoveryLayer;
                // discoveryLayer, popularLayer and searchHistoryTitleText are only checked for
                // presence; none of them is passed to the binding constructor.
                if (ViewFinder.findChildViewById(view, R.id.discoveryLayer) != null) {
                    id = R.id.discoveryRecyclerView;
                    RecyclerView discoveryRecyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.discoveryRecyclerView);
                    if (discoveryRecyclerView != null) {
                        id = R.id.discoveryTitleText;
                        TextView discoveryTitleText = (TextView) ViewFinder.findChildViewById(view, R.id.discoveryTitleText);
                        if (discoveryTitleText != null) {
                            id = R.id.popularContainer;
                            ChipGroup popularContainer = (ChipGroup) ViewFinder.findChildViewById(view, R.id.popularContainer);
                            if (popularContainer != null) {
                                id = R.id.popularGroup;
                                Group popularGroup = (Group) ViewFinder.findChildViewById(view, R.id.popularGroup);
                                if (popularGroup != null) {
                                    id = R.id.popularLayer;
                                    if (ViewFinder.findChildViewById(view, R.id.popularLayer) != null) {
                                        id = R.id.popularTitleText;
                                        TextView popularTitleText = (TextView) ViewFinder.findChildViewById(view, R.id.popularTitleText);
                                        if (popularTitleText != null) {
                                            id = R.id.searchHistoryContainer;
                                            OneRowLayout searchHistoryContainer = (OneRowLayout) ViewFinder.findChildViewById(view,
                                                    R.id.searchHistoryContainer);
                                            if (searchHistoryContainer != null) {
                                                id = R.id.searchHistoryLayout;
                                                ConstraintLayout searchHistoryLayout = (ConstraintLayout) ViewFinder.findChildViewById(view,
                                                        R.id.searchHistoryLayout);
                                                if (searchHistoryLayout != null) {
                                                    id = R.id.searchHistoryTitleText;
                                                    if ((TextView) ViewFinder.findChildViewById(view, R.id.searchHistoryTitleText) != null) {
                                                        // The root view itself must be a NestedScrollView.
                                                        // It is passed twice, first as the root and again as
                                                        // the last constructor argument.
                                                        NestedScrollView rootView = (NestedScrollView) view;
                                                        return new ShoppingSearchHomeFragmentBinding(rootView, deleteSearchHistoryButton,
                                                                discoveryGroup, discoveryRecyclerView, discoveryTitleText, popularContainer,
                                                                popularGroup, popularTitleText, searchHistoryContainer, searchHistoryLayout,
                                                                rootView);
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
        // Reached when any lookup returned null, and id still holds that lookup's ID. For a view
        // that has the delete button but no discoveryGroup, the message names discoveryGroup by
        // its full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
