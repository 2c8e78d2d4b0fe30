/*
 * Suspended state for RequestExecutor.execute: q saves the resumed value, sets the top bit of
 * label and calls owner.execute again with this continuation; cachedOwner is not written here.
 */
package app.fetch;

public final class DelegatingContinuation extends pd.c_2 {

    public final RequestExecutor owner;
    public Object value;
    public int label;
    public RequestExecutor cachedOwner;

    public DelegatingContinuation(RequestExecutor owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
