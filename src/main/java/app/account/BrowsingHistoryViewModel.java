/*
 * Sets up the state behind a browsing history screen. It keeps two BrowsingHistoryDataSource
 * instances and the EventFlows bus, and three jd.j_2 wrappers around DependencyProvider variants
 * 22, 23 and 24. It also holds two item lists and a map, then starts LoadMoreLambda once from the
 * constructor.
 */
package app.account;

import androidx.lifecycle.y0_2;

import app.browsing.BrowsingHistoryDataSource;
import app.callback.DependencyProvider;
import app.event.EventFlows;
import app.fetch.BaseViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

// ViewModel for the browsing history list.
public final class BrowsingHistoryViewModel extends BaseViewModel {
    public final BrowsingHistoryDataSource browsingHistoryCase;
    public final BrowsingHistoryDataSource realTimeInfoCase;
    public final EventFlows channelBus;

    public final jd.j_2 browsingHistory$delegate;
    public final jd.j_2 realTimeInfo$delegate;
    public final jd.j_2 orderCount$delegate;

    public final ArrayList historyItems;
    public final ArrayList realTimeItems;
    /**
     * LinkedHashMap iterates in insertion order, so entries come back in the order they were put.
     */
    public final LinkedHashMap historyByDate;

    public boolean isFirstLoad;

    public BrowsingHistoryViewModel(BrowsingHistoryDataSource getBrowsingHistoryWithPagingCase,
                                    BrowsingHistoryDataSource getRealTimeInfoCase,
                                    EventFlows channelBus) {
        this.browsingHistoryCase = getBrowsingHistoryWithPagingCase;
        this.realTimeInfoCase = getRealTimeInfoCase;
        this.channelBus = channelBus;

        this.browsingHistory$delegate = new jd.j_2(new DependencyProvider(22));
        this.realTimeInfo$delegate = new jd.j_2(new DependencyProvider(23));
        this.orderCount$delegate = new jd.j_2(new DependencyProvider(24));
        this.historyItems = new ArrayList();
        this.realTimeItems = new ArrayList();
        this.historyByDate = new LinkedHashMap();
        this.isFirstLoad = true;

        // This launch comes last, after every field is assigned, so LoadMoreLambda, which receives
        // this, finds the lists and map created and isFirstLoad already true.
        ie.b0_2.q(y0_2.g(this),
                null,
                null,
                new LoadMoreLambda(this, null, 0), 3);
    }
}
