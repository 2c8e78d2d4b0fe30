/*
 * Holds the resume state of a suspended fetchRecommendKeywords call on SearchKeywordCache.
 * Resuming stores the delivered value in result, flags label and re-enters that method with this
 * object, so the method can continue from the saved label.
 */
package search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchKeywordCache owner;

    public ResumableContinuation(SearchKeywordCache searchKeywordCache, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = searchKeywordCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchRecommendKeywords(this);
    }
}
