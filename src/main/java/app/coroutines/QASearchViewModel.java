/*
 * Drives keyword search over QA posts. It builds ten states from LiveDataFactory numbers 8 to 17,
 * a PostPager whose cursor holds the active keyword, resultList mirroring the loaded questions,
 * and a buffered event channel. The constructor launches five SearchSuggestionTask coroutines.
 * search() checks a keyword, marks the search as a click, resets the pager to the first page,
 * loads it and publishes the keyword. While the search is still pending, it then launches task 9
 * on the IO dispatcher. SearchEventHandler reads searchTrigger and resultList to decide what each
 * result, error or keyword event changes.
 */
package app.coroutines;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import java.util.ArrayList;

import app.event.EventFlows;
import app.fetch.BaseViewModel;
import app.fetch.Idle;
import app.fetch.LoadingState;
import app.qa.QaPostSource;
import qa.discuss.PostPager;

public final class QASearchViewModel extends BaseViewModel {
    public final EventFlows channelBus;
    public final QaPostSource clearHistoryCase;
    public final jd.j_2 emptyState;
    public final jd.j_2 errorState;
    public final kotlinx.coroutines.channels.Channel eventChannel;
    public final jd.j_2 keywordState;
    public final jd.j_2 loadMoreState;
    public final jd.j_2 loadingState;
    public final QaPostSource popularKeywordsCase;
    public final jd.j_2 popularKeywordsState;
    public final jd.j_2 questionList;
    public final QaPostSource qaSearchHistoryCase;
    public final jd.j_2 refreshingState;
    public final ArrayList resultList;
    public final QaPostSource saveHistoryCase;
    public final jd.j_2 searchEvents;
    public final PostPager searchPager;
    public final jd.j_2 searchResults;
    /**
     * Tells the handlers which path started the current search. A CLICK_SEARCH shows loading on a
     * zero signal, and errors from an AUTO_SEARCH are dropped.
     */
    public SearchTrigger searchTrigger;
    /**
     * Each accepted search sets this to true, and search() checks it again after loading, so
     * anything that clears it in between stops the follow-up task.
     */
    public boolean pendingSearch;

    public QASearchViewModel(QaPostSource getPostByCursorCase, QaPostSource popularKeywordsCase, QaPostSource qaSearchHistoryCase, QaPostSource saveHistoryCase, QaPostSource clearHistoryCase, EventFlows channelBus) {
        super();
        xd.j_2.f("getPostByCursorCase", getPostByCursorCase);
        xd.j_2.f("getPopularSearchKeywordCase", popularKeywordsCase);
        xd.j_2.f("getQASearchHistoryCase", qaSearchHistoryCase);
        xd.j_2.f("saveQASearchHistoryCase", saveHistoryCase);
        xd.j_2.f("clearQASearchHistoryCase", clearHistoryCase);
        xd.j_2.f("channelBus", channelBus);
        this.popularKeywordsCase = popularKeywordsCase;
        this.qaSearchHistoryCase = qaSearchHistoryCase;
        this.saveHistoryCase = saveHistoryCase;
        this.clearHistoryCase = clearHistoryCase;
        this.channelBus = channelBus;
        LiveDataFactory popularKeywordsFactory = new LiveDataFactory(8);
        this.popularKeywordsState = new jd.j_2(popularKeywordsFactory);
        LiveDataFactory loadingFactory = new LiveDataFactory(9);
        this.loadingState = new jd.j_2(loadingFactory);
        LiveDataFactory searchEventsFactory = new LiveDataFactory(10);
        this.searchEvents = new jd.j_2(searchEventsFactory);
        LiveDataFactory refreshingFactory = new LiveDataFactory(11);
        this.refreshingState = new jd.j_2(refreshingFactory);
        LiveDataFactory emptyFactory = new LiveDataFactory(12);
        this.emptyState = new jd.j_2(emptyFactory);
        LiveDataFactory keywordFactory = new LiveDataFactory(13);
        this.keywordState = new jd.j_2(keywordFactory);
        LiveDataFactory questionFactory = new LiveDataFactory(14);
        this.questionList = new jd.j_2(questionFactory);
        LiveDataFactory searchResultsFactory = new LiveDataFactory(15);
        this.searchResults = new jd.j_2(searchResultsFactory);
        LiveDataFactory loadMoreFactory = new LiveDataFactory(16);
        this.loadMoreState = new jd.j_2(loadMoreFactory);
        LiveDataFactory errorFactory = new LiveDataFactory(17);
        this.errorState = new jd.j_2(errorFactory);
        this.searchPager = new PostPager(y0_2.g(this), getPostByCursorCase, null, null);
        this.resultList = new ArrayList();
        // -2 asks kotlinx for its default buffered capacity. With SUSPEND, a full buffer makes
        // senders wait instead of dropping events.
        this.eventChannel = kotlinx.coroutines.channels.ChannelKt.Channel(-2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        // Starts as a click search until a handler or search() sets another trigger.
        this.searchTrigger = SearchTrigger.CLICK_SEARCH;
        ie.b0_2.q(y0_2.g(this), null, null, new SearchSuggestionTask(this, null, 0), 3);
        ie.b0_2.q(y0_2.g(this), null, null, new SearchSuggestionTask(this, null, 1), 3);
        ie.b0_2.q(y0_2.g(this), null, null, new SearchSuggestionTask(this, null, 2), 3);
        ie.b0_2.q(y0_2.g(this), null, null, new SearchSuggestionTask(this, null, 3), 3);
        ie.b0_2.q(y0_2.g(this), null, null, new SearchSuggestionTask(this, null, 4), 3);
    }

    public final i0_2 getSearchState() {
        return (i0_2) this.searchEvents.getValue();
    }

    /**
     * Starts a user-triggered search. It marks the search pending and posts LoadingState to the
     * search state and Idle to emptyState. It then moves the old cursor into query, points the
     * pager at the keyword from page 0, offset 0, loads that page and publishes the keyword.
     */
    public final void search(String keyword) {
        xd.j_2.f("keyword", keyword);
        int length = keyword.length();
        // Lengths 2 to 15 pass. For example, "ab" starts a search, while "a" or a 16-character
        // keyword does nothing.
        if (2 <= length && length < 16) {
            PostPager pager = this.searchPager;
            // Resubmitting the keyword already held in pager.cursor is ignored, so no duplicate
            // load starts.
            if (!keyword.equals(pager.cursor)) {
                this.pendingSearch = true;
                this.searchTrigger = SearchTrigger.CLICK_SEARCH;
                getSearchState().k(LoadingState.instance);
                ((i0_2) this.emptyState.getValue()).k(Idle.instance);
                pager.getClass();
                // The previous keyword is kept in query before cursor is overwritten, and page and
                // offset both reset so results start again from the top.
                pager.query = pager.cursor;
                pager.cursor = keyword;
                pager.page = 0;
                pager.offset = 0;
                pager.loadPage(0);
                ((i0_2) this.keywordState.getValue()).k(keyword);
                if (!this.pendingSearch) {
                    return;
                }
                x1.a_2 scope = y0_2.g(this);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // Task 9 runs on the IO dispatcher with 2 as the final argument, unlike the
                // constructor launches, which pass no dispatcher and 3.
                ie.b0_2.q(scope, kotlinx.coroutines.Dispatchers.getIO(), null, new SearchSuggestionTask(this, null, 9), 2);
            }
        }
    }
}
