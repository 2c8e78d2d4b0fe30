package app.productcard2;

/**
 * Continuation of the owner's suspending call: on resume it stores the result, flags the label
 * and re-enters the owner.
 */
public final class RetryContinuation extends pd.c_2 {
    public Object result;
    public int label;
    public final GuardedSuspendFunction owner;

    public RetryContinuation(GuardedSuspendFunction owner, kotlin.coroutines.Continuation resultContinuation) {
        super(resultContinuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Only the top bit is set and the lower bits keep their value; for example, 2 becomes
        // Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        // The null argument is not the result, which is stored in this continuation before
        // re-entry.
        return owner.emit(null, this);
    }
}
