/*
 * View model that keeps the querySuggestionHandler given to it, a holder built from
 * ViewBindingFactory(29, this), and a suggestionJob slot that starts null.
 */
package app.action;

import app.binding.ViewBindingFactory;
import app.fetch.BaseViewModel;
import kotlinx.coroutines.Job;
import search.SearchSingletons;

public final class QuerySuggestionViewModel extends BaseViewModel {
    public Job suggestionJob;

    public final SearchSingletons querySuggestionHandler;
    public final jd.j_2 suggestionsLiveData$delegate;

    public QuerySuggestionViewModel(SearchSingletons searchSingletons) {
        xd.j_2.f("querySuggestionHandler", searchSingletons);
        this.querySuggestionHandler = searchSingletons;
        this.suggestionsLiveData$delegate = new jd.j_2(new ViewBindingFactory(29, this));
    }
}
