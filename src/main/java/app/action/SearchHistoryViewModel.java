/*
 * Search-history view model that stores a history-saving case, a click-event tracking action and
 * the suggestion handler. Its history holder comes from ViewActionSupplier(0, this) and its state
 * holder from MutableLiveDataFactory(7). sendSearchEvent is its one operation: it starts a
 * CoroutineTask carrying the two strings and this view model.
 */
package app.action;

import app.callback.CoroutineTask;

import androidx.lifecycle.y0_2;

import dispatch.b0_2;
import app.fetch.BaseViewModel;
import app.search.SearchCoroutine;
import app.tracking.TrackingPaymentAction;
import search.SearchSingletons;

public final class SearchHistoryViewModel extends BaseViewModel {

    public final SearchCoroutine saveShoppingSearchHistoryCase;

    public final TrackingPaymentAction sendAlgoliaSearchItemClickEventCase;

    public final SearchSingletons querySuggestionHandler;
    public final jd.j_2 historyLiveData;
    public final jd.j_2 stateLiveData;

    public SearchHistoryViewModel(SearchCoroutine searchCoroutine, TrackingPaymentAction trackingPaymentAction, SearchSingletons searchSingletons) {
        // Each of the three dependencies is passed by name to xd.j_2.f before any field is set.
        xd.j_2.f("saveShoppingSearchHistoryCase", searchCoroutine);
        xd.j_2.f("sendAlgoliaSearchItemClickEventCase", trackingPaymentAction);
        xd.j_2.f("querySuggestionHandler", searchSingletons);
        this.saveShoppingSearchHistoryCase = searchCoroutine;
        this.sendAlgoliaSearchItemClickEventCase = trackingPaymentAction;
        this.querySuggestionHandler = searchSingletons;
        this.historyLiveData = new jd.j_2(new ViewActionSupplier(0, this));
        this.stateLiveData = new jd.j_2(new MutableLiveDataFactory(7));
    }

    public final void sendSearchEvent(String str, String str2) {
        x1.a_2 scope = y0_2.g(this);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // CoroutineTask receives both strings, this view model and selector 9. Dispatchers.getIO()
        // is passed to b0_2.q as the second argument, with scope from y0_2.g(this).
        b0_2.q(scope, kotlinx.coroutines.Dispatchers.getIO(), null, new CoroutineTask(str, str2, this, null, 9), 2);
    }
}
