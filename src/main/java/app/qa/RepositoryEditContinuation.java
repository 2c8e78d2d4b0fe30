/*
 * Holds the resume state for a suspended QaPostSource.editQuestion call. When resumed, it stores
 * the result, sets the top bit of state and calls editQuestion again, passing null and itself.
 */
package app.qa;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryEditContinuation extends ContinuationImpl {
    public QuestionEditParams params;
    public int state;
    public Object result;
    public QaPostSource cachedRepository;
    public final QaPostSource repository;

    public RepositoryEditContinuation(final QaPostSource repository, final ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit; the lower bits of state are kept.
        this.state |= Integer.MIN_VALUE;
        return repository.editQuestion(null, this);
    }
}
