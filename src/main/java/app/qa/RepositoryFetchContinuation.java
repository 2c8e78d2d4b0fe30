/*
 * Holds the resume state for a suspended QaPostSource.loadCategories call. When resumed, it stores
 * the result, sets the top bit of state and calls loadCategories again with itself.
 */
package app.qa;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryFetchContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final QaPostSource repository;

    public RepositoryFetchContinuation(final QaPostSource repository, final ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit changes; the other bits of state are left as they were.
        this.state |= Integer.MIN_VALUE;
        return repository.loadCategories(this);
    }
}
