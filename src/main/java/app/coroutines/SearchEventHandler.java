/*
 * Applies values from search flows to a QASearchViewModel, and caseIndex picks the reaction. Case
 * 0 merges a page of results and updates the loading, load-more, search, empty and refreshing
 * states. Case 1 shows loading on a zero signal during click searches, and case 2 handles an error
 * pair unless the search was automatic. Case 3 starts an automatic search for a typed keyword, and
 * case 4 swaps one result's like count. Other indexes publish a question list. Each case returns
 * Unit without suspending.
 */
package app.coroutines;

import androidx.lifecycle.i0_2;

import java.util.ArrayList;
import java.util.List;

import app.fetch.Idle;
import app.fetch.LoadingState;
import app.fetch.ResultBase;
import app.model.ids.PriceRange;
import qa.discuss.PostPager;
import tw.com.norsatix.norsatix.api.result.NorsaTixException;
import tw.com.norsatix.norsatix.data.qa.QAQuestion;
import tw.com.norsatix.norsatix.data.qa.QAQuestionMeta;

public final class SearchEventHandler implements le.e_2 {
    public final int caseIndex;
    public final QASearchViewModel viewModel;

    public SearchEventHandler(QASearchViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object k(Object value, kotlin.coroutines.Continuation continuation) {
        switch (caseIndex) {
            case 0: {
                listupdate.ListUpdate update = (listupdate.ListUpdate) value;
                QASearchViewModel viewModel = this.viewModel;
                ArrayList resultList = viewModel.resultList;
                ((i0_2) viewModel.searchResults.getValue()).k(update);
                i0_2 loadingLiveData = (i0_2) viewModel.loadingState.getValue();
                listupdate.ListUpdateOperation operation = update.type;
                List data = update.data;
                ResultBase loadingResult = LoadingState.instance;
                Idle idle = Idle.instance;
                listupdate.ListUpdateOperation set = listupdate.ListUpdateOperation.SET;
                // loadingState gets Idle only for a SET with no data, and LoadingState otherwise.
                // For example, a SET of 5 items posts LoadingState, while an empty SET posts Idle.
                loadingLiveData.k(operation == set && data.isEmpty() ? idle : loadingResult);
                ((i0_2) viewModel.loadMoreState.getValue())
                        .k(data.isEmpty() ? listupdate.LoadMoreState.NO_MORE_DATA : listupdate.LoadMoreState.LOAD_MORE_COMPLETE);
                // Any arriving page returns both the search state and emptyState to Idle.
                viewModel.getSearchState().k(idle);
                ((i0_2) viewModel.emptyState.getValue()).k(idle);
                ((i0_2) viewModel.refreshingState.getValue()).k(operation != set || !data.isEmpty() ? idle : loadingResult);
                // refreshingState above is the inverse of loadingState: it gets LoadingState only
                // for an empty SET. A SET clears resultList before data is added, and other
                // operations append.
                if (operation == set) {
                    resultList.clear();
                }
                resultList.addAll(data);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Only a zero signal during a CLICK_SEARCH shows loading, so automatic searches
                // stay quiet.
                if (((Number) value).intValue() == 0) {
                    QASearchViewModel viewModel = this.viewModel;
                    if (viewModel.searchTrigger == SearchTrigger.CLICK_SEARCH) {
                        viewModel.getSearchState().k(LoadingState.instance);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                kotlin.Pair pair = (kotlin.Pair) value;
                QASearchViewModel viewModel = this.viewModel;
                // Errors from an AUTO_SEARCH are dropped without a trace. For other triggers, the
                // throwable is logged and the search and refreshing states go back to Idle before
                // the error is routed.
                if (viewModel.searchTrigger != SearchTrigger.AUTO_SEARCH) {
                    Object error = pair.getSecond();
                    // The second element of the pair must be a Throwable, or this cast throws.
                    Throwable throwable = (Throwable) error;
                    tw.com.norsatix.norsatix.util.Logger.logError(throwable, null);
                    i0_2 searchState = viewModel.getSearchState();
                    Idle idle = Idle.instance;
                    searchState.k(idle);
                    ((i0_2) viewModel.refreshingState.getValue()).k(idle);
                    // NorsaTixException goes to errorState. Any other throwable goes through
                    // ErrorHandler with emptyState.
                    if (error instanceof NorsaTixException) {
                        ((i0_2) viewModel.errorState.getValue()).k(error);
                    } else {
                        errors.ErrorHandler.handle(throwable, (i0_2) viewModel.emptyState.getValue());
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                String keyword = (String) value;
                QASearchViewModel viewModel = this.viewModel;
                PostPager pager = viewModel.searchPager;
                int length = keyword.length();
                // Follows the same rule as search(), 2 to 15 characters and a changed keyword, but
                // marks the trigger AUTO_SEARCH and posts no loading, empty or keyword state.
                if (2 <= length && length < 16 && !keyword.equals(pager.cursor)) {
                    viewModel.pendingSearch = true;
                    viewModel.searchTrigger = SearchTrigger.AUTO_SEARCH;
                    pager.getClass();
                    pager.query = pager.cursor;
                    pager.cursor = keyword;
                    pager.page = 0;
                    pager.offset = 0;
                    pager.loadPage(0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                kotlin.Pair pair = (kotlin.Pair) value;
                // The pair holds a result position and a PriceRange whose end becomes the like
                // count. For example, (0, range ending at 7) rebuilds the first result with
                // likeCount 7 and keeps the other meta fields.
                int index = ((Number) pair.getFirst()).intValue();
                PriceRange range = (PriceRange) pair.getSecond();
                QASearchViewModel viewModel = this.viewModel;
                ArrayList resultList = viewModel.resultList;
                QAQuestion question = (QAQuestion) resultList.get(index);
                QAQuestionMeta meta = question.meta;
                int likeCount = range.end;
                QAQuestion question1 = QAQuestion.withMeta(question, meta.copy(meta.answerCount, likeCount, meta.shouldMaskImage));
                List list = g9.b_2.g(question1);
                ((i0_2) viewModel.searchResults.getValue()).k(new listupdate.PositionedListUpdate(listupdate.ListUpdateOperation.UPDATE_RANGE, list, index));
                // Keeps resultList in step with the posted UPDATE_RANGE, so later positions map to
                // the rebuilt question.
                resultList.set(index, question1);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The list is posted to questionList as is, without touching resultList.
                List list = (List) value;
                ((i0_2) this.viewModel.questionList.getValue()).k(list);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
