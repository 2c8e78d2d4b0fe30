/*
 * Runs one of five search-related requests, chosen by the integer passed to the constructor.
 * perform casts its argument to the parameter type that request expects. It then returns either a
 * Success built in place or the result of a suspending call that completes through the
 * continuation. Kind 0 clears the shopping search history. Kind 1 calls the search API, kind 2
 * exposes stored search history as a paged flow, kind 3 asks for recommended keywords, and any
 * other kind records a keyword in the history.
 */
package app.search;

import app.api.SearchApi;
import app.click.ViewBindingLambda;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import app.dispatch.MultiTypeHandler;
import app.fetch.RequestExecutor;
import tw.com.norsatix.norsatix.base.UseCase.NoParams;
import tw.com.norsatix.norsatix.base.Either.Success;
import app.common.model.KeyValue;
import app.groupbuy.CoroutineAction;
import app.kotlin.Checks;
import app.search2.RequestUtils;
import app.searchhistory.AnalyticsSource;
import app.searchhistory.SearchHistoryEntity;
import dispatch.CoroutineLauncher;
import dispatch.MainDispatchers;
import tw.com.norsatix.norsatix.database.searchhistory.SearchHistoryManager;
import tw.com.norsatix.norsatix.search.repository.ShoppingSearchRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A single instance serves one request type for its whole life, since kind is fixed at
 * construction.
 */
public final class SearchCoroutine extends RequestExecutor {
    /**
     * Picks the branch in perform; 0 to 3 have their own cases and any other value records a
     * keyword.
     */
    public final int kind;
    public final MultiTypeHandler repository;

    /**
     * Every branch builds the same MultiTypeHandler(11), and kind 0 uses the default branch, so
     * each instance gets its own handler whatever the kind.
     */
    public SearchCoroutine(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                MultiTypeHandler multiTypeHandler = new MultiTypeHandler(11);
                this.repository = multiTypeHandler;
                return;
            case 2:
                MultiTypeHandler multiTypeHandler2 = new MultiTypeHandler(11);
                this.repository = multiTypeHandler2;
                return;
            case 3:
                MultiTypeHandler multiTypeHandler3 = new MultiTypeHandler(11);
                this.repository = multiTypeHandler3;
                return;
            case 4:
                MultiTypeHandler multiTypeHandler4 = new MultiTypeHandler(11);
                this.repository = multiTypeHandler4;
                return;
            default:
                MultiTypeHandler multiTypeHandler5 = new MultiTypeHandler(11);
                this.repository = multiTypeHandler5;
                return;
        }
    }

    @Override // app.fetch.RequestExecutor
    public final Object perform(Object obj, kotlin.coroutines.Continuation awaitContinuation) {
        Unit unit = Unit.INSTANCE;
        MainDispatchers mainDispatchers = MainDispatchers.instance;
        MultiTypeHandler multiTypeHandler = this.repository;
        // The caller must pass the parameter type matching kind, or the cast in that branch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                NoParams shippingRefundRequest0 = (NoParams) obj;
                multiTypeHandler.getClass();
                kotlinx.coroutines.CoroutineDispatcher backgroundDispatcher = kotlinx.coroutines.Dispatchers.getIO();
                // Runs the delete and then returns Success(Unit) right away.
                SearchHistoryManager.INSTANCE.deleteShoppingSearchHistory();
                return new Success(unit);
            case 1:
                SearchParams searchParams = (SearchParams) obj;
                // The filter list holds KeyValue entries, and several may share one key.
                Iterable iterable = (Iterable) searchParams.filterMap;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator it = iterable.iterator();
                // Groups entries by key in the order each key first appears; e.g. keys color,
                // size, color give two groups: color with two entries, size with one.
                while (it.hasNext()) {
                    Object next = it.next();
                    String str = ((KeyValue) next).key;
                    Object obj2 = linkedHashMap.get(str);
                    if (obj2 == null) {
                        obj2 = new ArrayList();
                        linkedHashMap.put(str, obj2);
                    }
                    ((List) obj2).add(next);
                }
                // Sizes the second map so the grouped keys fit without rehashing.
                int capacity = MapsKt.mapCapacity(linkedHashMap.size());
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity);
                Iterator it2 = ((LinkedHashMap) linkedHashMap).entrySet().iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    // Each group becomes a single comma-joined string; a limit of -1 means no
                    // truncation, so the "..." marker never appears.
                    linkedHashMap2.put(((Map.Entry) next2).getKey(), CollectionsKt.joinToString((Iterable) ((Map.Entry) next2).getValue(), ",", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ViewBindingLambda(14)));
                }
                String str2 = searchParams.query;
                int i = searchParams.page;
                boolean z = searchParams.showFilter;
                String str3 = searchParams.sortField;
                // The page size is always 20, the same value that SearchParams includes in its
                // hash and text.
                return RequestUtils.requestAndMap(multiTypeHandler, ((SearchApi) multiTypeHandler.service).search(str2, i, 20, z, linkedHashMap2, str3), true, null, awaitContinuation);
            case 2:
                NoParams shippingRefundRequest = (NoParams) obj;
                multiTypeHandler.getClass();
                kotlinx.coroutines.CoroutineDispatcher backgroundDispatcher2 = kotlinx.coroutines.Dispatchers.getIO();
                // History rows with source 0 are read as a flow that runs on the IO dispatcher,
                // wrapped in FlowPager with 3, and returned at once without collecting the flow.
                return new Success(new app.coroutine3.FlowPager(kotlinx.coroutines.flow.FlowKt.flowOn(tw.com.norsatix.norsatix.database.NorsaTixDatabase.getInstance().searchHistoryDao().getBySource(0), kotlinx.coroutines.Dispatchers.getIO()), 3));
            case 3:
                NoParams shippingRefundRequest2 = (NoParams) obj;
                // Passes the continuation on, so the call may suspend and complete later.
                return new ShoppingSearchRepository().getShoppingSearchRecommendKeywords(awaitContinuation);
            default:
                KeywordCtaParams keywordCtaParams = (KeywordCtaParams) obj;
                String str4 = keywordCtaParams.keyword;
                String str5 = keywordCtaParams.ctaUrl;
                // A missing CTA URL is stored as an empty string, because the history entity is
                // given a non-null value.
                if (str5 == null) {
                    str5 = "";
                }
                Checks.checkParameter("keyword", str4);
                multiTypeHandler.getClass();
                kotlinx.coroutines.CoroutineDispatcher backgroundDispatcher3 = kotlinx.coroutines.Dispatchers.getIO();
                // The insert runs in a launched coroutine on the IO dispatcher, and Success(Unit)
                // is returned without waiting for it, so a failed insert is not reported here.
                CoroutineLauncher.launch(mainDispatchers, backgroundDispatcher3, new CoroutineAction(new SearchHistoryEntity(str4, System.currentTimeMillis(), AnalyticsSource.SHOPPING_SEARCH, str5), null, 8), 2);
                return new Success(unit);
        }
    }
}
