/*
 * Search view model that stores three SearchCoroutine cases (search, history, suggestion). It also
 * holds five holders for results, filters, sort, paging and errors, an isLoading flag and a
 * searchResultFilter Flow, which starts null and is assigned from outside.
 */
package app.action;

import app.fetch.BaseViewModel;
import app.product.DependencyProvider;
import app.search.SearchCoroutine;
import kotlinx.coroutines.flow.Flow;

public final class ProductSearchViewModel extends BaseViewModel {
    public Flow searchResultFilter;

    public final SearchCoroutine searchCase;
    public final SearchCoroutine historyCase;
    public boolean isLoading;
    public final SearchCoroutine suggestionCase;
    /**
     * resultsLiveData is built from DependencyProvider(29), unlike the other four holders, which
     * use MutableLiveDataFactory indices 0–3.
     */
    public final jd.j_2 resultsLiveData = new jd.j_2(new DependencyProvider(29));
    public final jd.j_2 filtersLiveData = new jd.j_2(new MutableLiveDataFactory(0));
    public final jd.j_2 sortLiveData = new jd.j_2(new MutableLiveDataFactory(1));
    public final jd.j_2 pagingLiveData = new jd.j_2(new MutableLiveDataFactory(2));
    public final jd.j_2 errorLiveData = new jd.j_2(new MutableLiveDataFactory(3));

    public ProductSearchViewModel(SearchCoroutine searchCoroutine, SearchCoroutine searchCoroutine2, SearchCoroutine searchCoroutine3) {
        this.searchCase = searchCoroutine;
        this.historyCase = searchCoroutine2;
        this.suggestionCase = searchCoroutine3;
    }
}
