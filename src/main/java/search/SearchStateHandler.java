/*
 * Applies each value observed by the shopping search result fragment to that fragment's views,
 * dialogs and view models; each instance is bound to one fragment and handles one type. Types 0 to
 * 6 take plain values: the page state, a loading dialog, recent searches, a no-result flag, filter
 * chips, the load-more state, and a history pair that also launches ProductViewCoroutine type 0 to
 * replace the fragment's search job. Types 7 and above take OneShotValue wrappers and act only
 * when take returns a value: error dialogs, snackbars, a login prompt or a group-buy sheet. Type 7
 * gives its retry button a SearchActionCallback of type 0.
 */
package search;

import app.fetch.BaseActivity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import animation2.ViewPool;

import app.action.ApiRetryData;
import app.action.SearchHistoryViewModel2;
import app.action.ShoppingSearchResultFilterState;
import app.actions.LinkRouter;
import app.display.DimensionUtils;
import app.fetch.LoadingState;
import app.fetch.ResultBase;
import app.groupbuy5.GroupBuyActionSheet;
import app.groupbuy5.PaymentOption;
import listupdate.LoadMoreState;
import app.queue.OneShotValue;
import app.search2.RequestUtils;
import app.text.TextUtil;
import app.ui.dialog.ActionButtonAlertDialog;
import app.ui.dialog.BaseAlertDialog;
import app.ui.dialog.GeneralButtonAlertDialog;
import app.util2.ViewUtils;

import analytics2.TrackingEvent;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.api.result.NorsaTixException;
import tw.com.norsatix.norsatix.ui.OvalTextView;
import tw.com.norsatix.norsatix.ui.SearchResultSortBar;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseMultiTypeRecyclerAdapter;

import java.util.Iterator;
import java.util.List;

/**
 * Observer callbacks of the shopping search result screen; {@link #type} selects which one runs.
 */
public final class SearchStateHandler implements wd.l {
    /**
     * 0 to 11 select specific handlers; any larger value runs the group-buy branch under default.
     */
    public final int type;
    public final ShoppingSearchResultFragment fragment;

    public SearchStateHandler(ShoppingSearchResultFragment shoppingSearchResultFragment, int type) {
        this.type = type;
        this.fragment = shoppingSearchResultFragment;
    }

    @Override
    public final Object j(Object obj) {
        // Every chip is obtained from the pool with this view type, so all chips share one pooled
        // layout.
        int viewType = 0;
        // Stays null unless a loading state arrives, so the assignment after the switch clears the
        // fragment's dialog field for every other state.
        androidx.appcompat.app.AlertDialog loadingDialog = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ShoppingSearchResultFragment shoppingSearchResultFragment = this.fragment;
        switch (this.type) {
            case 0: {
                xd.j_2.c(obj);
                ResultBase resultBase = (ResultBase) obj;
                kotlin.reflect.KProperty[] properties = ShoppingSearchResultFragment.bindingProperties;
                shoppingSearchResultFragment.getBinding().stateView.setViewState(resultBase);
                return unit;
            }
            case 1: {
                xd.j_2.c(obj);
                if (((ResultBase) obj).equals(LoadingState.INSTANCE)) {
                    // An open dialog is dismissed in both branches before the field is replaced,
                    // so repeated loading states never leave an older dialog showing.
                    androidx.appcompat.app.AppCompatDialog dialog = shoppingSearchResultFragment.launcher;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    loadingDialog = RequestUtils.createLoadingDialog(androidx.lifecycle.y0_2.e(shoppingSearchResultFragment), shoppingSearchResultFragment.requireContext());
                } else {
                    androidx.appcompat.app.AppCompatDialog dialog = shoppingSearchResultFragment.launcher;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                // Only a loading state keeps a dialog open; any other state clears it.
                shoppingSearchResultFragment.launcher = loadingDialog;
                return unit;
            }
            case 2: {
                xd.j_2.c(obj);
                List list = (List) obj;
                ((androidx.lifecycle.i0_2) ((SearchHistoryViewModel2) shoppingSearchResultFragment.filterViewModel.getValue()).recentState.getValue()).k(new OneShotValue(list));
                return unit;
            }
            case 3: {
                xd.j_2.c(obj);
                Boolean bool = (Boolean) obj;
                kotlin.reflect.KProperty[] properties = ShoppingSearchResultFragment.bindingProperties;
                // The app bar is expanded first so the result area starts at the top after a
                // filter change.
                shoppingSearchResultFragment.getBinding().appBar.setExpanded(true, true);
                View view = shoppingSearchResultFragment.getBinding().filterNoResultView;
                xd.j_2.e("filterNoResultView", view);
                // 0 is VISIBLE and 8 is GONE. true shows the no-result view and hides the list,
                // false does the reverse, so exactly one of the two is shown.
                view.setVisibility(bool.booleanValue() ? 0 : 8);
                View view2 = shoppingSearchResultFragment.getBinding().recyclerView;
                xd.j_2.e("recyclerView", view2);
                view2.setVisibility(bool.booleanValue() ? 8 : 0);
                return unit;
            }
            case 4: {
                xd.j_2.c(obj);
                List list2 = (List) obj;
                jd.j_2 lazyValue = shoppingSearchResultFragment.lazyPagingState;
                kotlin.reflect.KProperty[] properties = ShoppingSearchResultFragment.bindingProperties;
                SearchResultSortBar searchResultSortBar = shoppingSearchResultFragment.getBinding().sortBar;
                boolean isFiltering = false;
                // An empty list, or one where no filter reports hasCount, leaves isFiltering
                // false; the loop stops at the first filter with a count.
                if (!list2.isEmpty()) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        if (((ShoppingSearchResultFilterState) it.next()).hasCount()) {
                            isFiltering = true;
                            break;
                        }
                    }
                }
                searchResultSortBar.setFiltering(isFiltering);
                ViewGroup viewGroup = shoppingSearchResultFragment.getBinding().filterChipContainer;
                // Rebuild the filter chips from pooled views.
                ((ViewPool) lazyValue.getValue()).releaseAllViews(viewGroup);
                for (ShoppingSearchResultFilterState filterState : (List<ShoppingSearchResultFilterState>) list2) {
                    View chipView = ((ViewPool) lazyValue.getValue()).obtainView(viewType);
                    OvalTextView ovalTextView = (OvalTextView) chipView;
                    ovalTextView.setTag(filterState);
                    ovalTextView.setText(filterState.title);
                    // Filters with a count use pink text, stroke and background; the others use
                    // grey text, a transparent stroke and a light background.
                    int textColorRes = filterState.hasCount() ? R.color.pink_f6798d : R.color.grey_4a4a4a;
                    int strokeColorRes = filterState.hasCount() ? R.color.pink_f6798d : android.R.color.transparent;
                    int backgroundColorRes = filterState.hasCount() ? R.color.pink_FEF0F4 : R.color.white_F5F5F5;
                    ovalTextView.setTextColor(androidx.core.content.ContextCompat.getColor(shoppingSearchResultFragment.requireContext(), textColorRes));
                    Context backgroundContext = ovalTextView.getContext();
                    xd.j_2.e("getContext(...)", backgroundContext);
                    int backgroundColor = androidx.core.content.ContextCompat.getColor(backgroundContext, backgroundColorRes);
                    Context rippleContext = ovalTextView.getContext();
                    xd.j_2.e("getContext(...)", rippleContext);
                    int rippleColor = androidx.core.content.ContextCompat.getColor(rippleContext, R.color.ripple);
                    Context strokeContext = ovalTextView.getContext();
                    xd.j_2.e("getContext(...)", strokeContext);
                    // The stroke width is 1 dp converted to pixels, and the ripple color is the
                    // same for every chip.
                    ovalTextView.applyStyle(backgroundColor, rippleColor, androidx.core.content.ContextCompat.getColor(strokeContext, strokeColorRes), DimensionUtils.dpToPx(1));
                    // Only filters with more than one option get a 12 dp down arrow with 4 dp
                    // padding, tinted in the same color as the text.
                    if (!filterState.isSingleOption) {
                        TextUtil.setCompoundDrawable(ovalTextView, 0, R.drawable.ic_arrow_down, DimensionUtils.dpToPx(12), 11);
                        ovalTextView.setCompoundDrawablePadding(DimensionUtils.dpToPx(4));
                        ColorStateList tintList = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(ovalTextView.getContext(), textColorRes));
                        xd.j_2.e("valueOf(...)", tintList);
                        androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(ovalTextView, tintList);
                    }
                    // The chip's filter state is kept in its tag, so a chip can be mapped back to
                    // its filter after it is added.
                    viewGroup.addView(chipView);
                }
                return unit;
            }
            case 5: {
                xd.j_2.c(obj);
                LoadMoreState loadMoreState = (LoadMoreState) obj;
                BaseMultiTypeRecyclerAdapter baseMultiTypeRecyclerAdapter = shoppingSearchResultFragment.resultAdapter;
                // resultAdapter must be set before load-more states arrive; if it is not, xd.j_2.o
                // is called with its name and then null is thrown.
                if (baseMultiTypeRecyclerAdapter != null) {
                    baseMultiTypeRecyclerAdapter.dispatchState(loadMoreState);
                    return unit;
                }
                xd.j_2.o("resultAdapter");
                throw null;
            }
            case 6: {
                xd.j_2.c(obj);
                kotlin.Pair pair = (kotlin.Pair) obj;
                androidx.lifecycle.i0_2 historyLiveData = (androidx.lifecycle.i0_2) ((SearchHistoryViewModel2) shoppingSearchResultFragment.filterViewModel.getValue()).historyState.getValue();
                Object first = pair.getFirst();
                // Only the pair's first element goes to the history holder, while the whole pair
                // goes to the coroutine, which passes it to the new search task.
                historyLiveData.k(first);
                // ProductViewCoroutine type 0 cancels the fragment's current search job before
                // starting the next one, so quick repeated emissions keep only the latest search.
                ie.b0_2.q(shoppingSearchResultFragment.Z(), null, null, new ProductViewCoroutine(shoppingSearchResultFragment, pair, null, 0), 3);
                return unit;
            }
            case 7: {
                OneShotValue oneShotValue = (OneShotValue) obj;
                // A null wrapper, or a wrapper whose take returns null, does nothing; the same
                // rule holds for every case from here on.
                if (oneShotValue != null) {
                    Object value = oneShotValue.take();
                    if (value != null) {
                        kotlin.Pair errorPair = (kotlin.Pair) value;
                        Throwable throwable = (Throwable) errorPair.getFirst();
                        ApiRetryData apiRetryData = (ApiRetryData) errorPair.getSecond();
                        // A NorsaTixException shows its own message with only a confirm button and
                        // cannot be cancelled; any other error offers a retry that replays the
                        // stored ApiRetryData through SearchActionCallback type 0.
                        if (throwable instanceof NorsaTixException) {
                            GeneralButtonAlertDialog generalButtonAlertDialog = new GeneralButtonAlertDialog();
                            String message = ((NorsaTixException) throwable).message;
                            xd.j_2.f("<set-?>", message);
                            generalButtonAlertDialog.message = message;
                            BaseAlertDialog.setConfirmButton(generalButtonAlertDialog);
                            generalButtonAlertDialog.setCancelable(false);
                            generalButtonAlertDialog.showSafely((BaseActivity) shoppingSearchResultFragment.requireActivity());
                        } else {
                            ActionButtonAlertDialog actionButtonAlertDialog = new ActionButtonAlertDialog();
                            actionButtonAlertDialog.setMessageResId(R.string.failure_to_try_again);
                            actionButtonAlertDialog.setPositiveButton(R.string.try_again, new SearchActionCallback(shoppingSearchResultFragment, apiRetryData, actionButtonAlertDialog, 0));
                            // The exit button gets ErrorToastAction type 0, built with the same
                            // dialog.
                            actionButtonAlertDialog.setNegativeButton(R.string.exit, new ErrorToastAction(actionButtonAlertDialog, 0));
                            actionButtonAlertDialog.showSafely((BaseActivity) shoppingSearchResultFragment.requireActivity());
                        }
                    }
                }
                return unit;
            }
            case 8: {
                OneShotValue oneShotValue = (OneShotValue) obj;
                if (oneShotValue != null) {
                    Object value = oneShotValue.take();
                    if (value != null) {
                        String str = (String) value;
                        kotlin.reflect.KProperty[] properties = ShoppingSearchResultFragment.bindingProperties;
                        ConstraintLayout constraintLayout = shoppingSearchResultFragment.getBinding().getRoot();
                        xd.j_2.e("getRoot(...)", constraintLayout);
                        ViewUtils.showSnackbarWithAction(constraintLayout, str, null);
                    }
                }
                return unit;
            }
            case 9: {
                OneShotValue oneShotValue = (OneShotValue) obj;
                if (oneShotValue != null) {
                    Object value = oneShotValue.take();
                    if (value != null) {
                        ((kotlin.Unit) value).getClass();
                        kotlin.reflect.KProperty[] properties = ShoppingSearchResultFragment.bindingProperties;
                        ConstraintLayout constraintLayout = shoppingSearchResultFragment.getBinding().getRoot();
                        xd.j_2.e("getRoot(...)", constraintLayout);
                        ViewUtils.showSnackbarWithAction(constraintLayout, R.string.add_subscribe, null);
                    }
                }
                return unit;
            }
            case 10: {
                OneShotValue oneShotValue = (OneShotValue) obj;
                if (oneShotValue != null) {
                    Object value = oneShotValue.take();
                    if (value != null) {
                        ((kotlin.Unit) value).getClass();
                        kotlin.reflect.KProperty[] properties = ShoppingSearchResultFragment.bindingProperties;
                        ConstraintLayout constraintLayout = shoppingSearchResultFragment.getBinding().getRoot();
                        xd.j_2.e("getRoot(...)", constraintLayout);
                        ViewUtils.showSnackbarWithAction(constraintLayout, R.string.cancel_subscribe, null);
                    }
                }
                return unit;
            }
            case 11: {
                OneShotValue oneShotValue = (OneShotValue) obj;
                if (oneShotValue != null) {
                    Object value = oneShotValue.take();
                    if (value != null) {
                        ((kotlin.Unit) value).getClass();
                        // Opens login through the fragment's filterLauncher, tagged with the
                        // add-to-following tracking event.
                        LinkRouter.openLoginFromLauncher(shoppingSearchResultFragment.requireContext(), shoppingSearchResultFragment.filterLauncher, TrackingEvent.CLICK_ADD_TO_FOLLOWING);
                    }
                }
                return unit;
            }
            default: {
                OneShotValue oneShotValue = (OneShotValue) obj;
                if (oneShotValue != null) {
                    Object value = oneShotValue.take();
                    if (value != null) {
                        // The pair's first element is cast to PaymentOption, and the sheet gets
                        // the fragment's productClickListener for its actions.
                        new GroupBuyActionSheet(shoppingSearchResultFragment.requireContext(), (PaymentOption) ((kotlin.Pair) value).getFirst(), shoppingSearchResultFragment.productClickListener).show();
                    }
                }
                return unit;
            }
        }
    }
}
