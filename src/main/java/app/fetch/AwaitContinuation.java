/*
 * Holds the suspended state of a RequestExecutor.Companion.runRequest call: q stores the resumed
 * value, sets the top bit of label while keeping its lower bits, and calls runRequest again with
 * this object.
 */
package app.fetch;

public final class AwaitContinuation extends pd.c_2 {

    public final RequestExecutor owner;
    public Object value;
    public int label;
    public Object first;
    public Object second;

    public AwaitContinuation(RequestExecutor owner, pd.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return RequestExecutor.Companion.runRequest(this.owner, null, this);
    }
}
