/*
 * Groups four one-argument callbacks of the search activity, chosen by kind. They handle a menu
 * share item, the search view gaining focus, a picked text string, and a keyword to save to search
 * history. Each callback reaches its state through the activity's search view model or its
 * binding.
 */
package search;

import app.actions.ShareManager;
import app.actions.ShareType;
import app.action.SearchHistoryViewModel2;
import app.queue.OneShotValue;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.search.ShoppingSearchNewActivity;

public final class SearchActivityListener implements wd.l {
    // Selects which of the grouped callbacks runs.
    public final int kind;
    public final ShoppingSearchNewActivity activity;

    public SearchActivityListener(ShoppingSearchNewActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object j(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean booleanValue;
        switch (kind) {
            case 0:
                // Returns true only for the share item, so any other menu ID is reported as not
                // handled.
                int itemId = (Integer) obj;
                kotlin.reflect.KProperty[] properties = ShoppingSearchNewActivity.bindingProperties;
                if (itemId == R.id.menu_share) {
                    SearchHistoryViewModel2 viewModel = activity.getSearchViewModel();
                    ShareManager shareManager = viewModel.shareManager;
                    Object[] shareArgs = new String[1];
                    // The view model's current query becomes the single share argument.
                    Object query = ((androidx.lifecycle.i0_2) viewModel.queryState.getValue()).d();
                    xd.j_2.c(query);
                    shareArgs[0] = query;
                    shareManager.getClass();
                    // The built link is then posted to infoState wrapped in a OneShotValue.
                    String shareLink = ShareManager.buildShareLink(ShareType.SHOPPING_SEARCH, (String[]) shareArgs);
                    ((androidx.lifecycle.i0_2) viewModel.infoState.getValue()).k(new OneShotValue(shareLink));
                    booleanValue = true;
                } else {
                    booleanValue = false;
                }
                return Boolean.valueOf(booleanValue);
            case 1:
                booleanValue = ((Boolean) obj).booleanValue();
                kotlin.reflect.KProperty[] properties2 = ShoppingSearchNewActivity.bindingProperties;
                xd.j_2.f("this$0", activity);
                // Only gaining focus acts. The focus listener is cleared before the result
                // fragment is shown, so further focus changes do not come back here. Losing focus
                // does nothing.
                if (booleanValue) {
                    activity.getBinding().searchView.setFocusChangeListener(null);
                    activity.showResultFragment();
                }
                return unit;
            case 2:
                String text = (String) obj;
                kotlin.reflect.KProperty[] properties3 = ShoppingSearchNewActivity.bindingProperties;
                xd.j_2.f("this$0", activity);
                xd.j_2.f("it", text);
                // The picked text is written into the search view first, and then suggestions are
                // requested for the same text.
                activity.getBinding().searchView.setText(text);
                activity.showSuggestion(text);
                return unit;
            default:
                String keyword = (String) obj;
                kotlin.reflect.KProperty[] properties4 = ShoppingSearchNewActivity.bindingProperties;
                xd.j_2.f("keyword", keyword);
                SearchHistoryViewModel2 historyViewModel = activity.getSearchViewModel();
                // A keyword whose trim() form is empty is skipped. Otherwise the unmodified
                // keyword is recorded.
                if (!kotlin.text.StringsKt.trim(keyword).toString().isEmpty()) {
                    historyViewModel.recordSearchHistory(keyword);
                }
                return unit;
        }
    }
}
