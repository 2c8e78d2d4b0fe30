/*
 * Holds UI state for search history and sharing. recordSearchHistory takes a non-empty keyword,
 * posts it to keywordState wrapped in a OneShotValue and to queryState as plain text, then starts
 * a CoroutineTask on the IO dispatcher with the keyword and this view model. setShareEnabled posts
 * a one-shot boolean to shareState. Every state holder is built in the constructor, each from its
 * own MutableLiveDataFactory.
 */
package app.action;

import analytics2.Analytics;

import app.actions.ShareManager;
import app.callback.CoroutineTask;
import app.fetch.BaseViewModel;
import app.queue.OneShotValue;
import app.search.SearchCoroutine;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

public final class SearchHistoryViewModel2 extends BaseViewModel {
    public final SearchCoroutine saveShoppingSearchHistoryCase;
    public final Analytics analytics;
    public final ShareManager shareManager;

    public final jd.j_2 historyState;
    public final jd.j_2 queryState;
    public final jd.j_2 suggestionState;
    public final jd.j_2 keywordState;
    public final jd.j_2 recentState;
    public final jd.j_2 shareState;
    public final jd.j_2 infoState;

    /**
     * Stores the three collaborators, then builds seven state holders, each wrapping a separately
     * constructed MutableLiveDataFactory.
     */
    public SearchHistoryViewModel2(SearchCoroutine searchCoroutine, Analytics analytics, ShareManager shareManager) {
        super();
        xd.j_2.f("saveShoppingSearchHistoryCase", searchCoroutine);
        xd.j_2.f("analytics", analytics);
        xd.j_2.f("shareManager", shareManager);
        this.saveShoppingSearchHistoryCase = searchCoroutine;
        this.analytics = analytics;
        this.shareManager = shareManager;
        MutableLiveDataFactory mutableLiveDataFactory = new MutableLiveDataFactory(23);
        this.historyState = new jd.j_2(mutableLiveDataFactory);
        MutableLiveDataFactory mutableLiveDataFactory2 = new MutableLiveDataFactory(24);
        this.queryState = new jd.j_2(mutableLiveDataFactory2);
        MutableLiveDataFactory mutableLiveDataFactory3 = new MutableLiveDataFactory(25);
        this.suggestionState = new jd.j_2(mutableLiveDataFactory3);
        MutableLiveDataFactory mutableLiveDataFactory4 = new MutableLiveDataFactory(26);
        this.keywordState = new jd.j_2(mutableLiveDataFactory4);
        MutableLiveDataFactory mutableLiveDataFactory5 = new MutableLiveDataFactory(27);
        this.recentState = new jd.j_2(mutableLiveDataFactory5);
        MutableLiveDataFactory mutableLiveDataFactory6 = new MutableLiveDataFactory(28);
        this.shareState = new jd.j_2(mutableLiveDataFactory6);
        MutableLiveDataFactory mutableLiveDataFactory7 = new MutableLiveDataFactory(29);
        this.infoState = new jd.j_2(mutableLiveDataFactory7);
    }

    /**
     * An empty keyword returns before anything is posted, so neither state holder changes and no
     * task starts. A null keyword throws NullPointerException at the length check.
     */
    public final void recordSearchHistory(String str) {
        if (str.length() == 0) {
            return;
        }
        ((i0_2) this.keywordState.getValue()).k(new OneShotValue(str));
        ((i0_2) this.queryState.getValue()).k(str);
        x1.a_2 scope = y0_2.g(this);
        kotlinx.coroutines.CoroutineDispatcher coroutineContext = kotlinx.coroutines.Dispatchers.getDefault();
        // The returned job is not kept, so a later call does not cancel a task started by an
        // earlier one.
        ie.b0_2.q(scope, kotlinx.coroutines.Dispatchers.getIO(), null, new CoroutineTask(str, null, this, null, 11), 2);
    }

    /**
     * Each call posts a new OneShotValue wrapping the flag, even when the flag matches the
     * previous call.
     */
    public final void setShareEnabled(boolean z) {
        ((i0_2) this.shareState.getValue()).k(new OneShotValue(Boolean.valueOf(z)));
    }
}
