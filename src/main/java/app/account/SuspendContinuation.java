package app.account;

import kotlin.coroutines.Continuation;
import app.callback.ActionLambda;
import coroutine.SuspendStep;
import tw.com.norsatix.norsatix.event.user.BrowsingHistoryAddedEvent;

/**
 * Resumption state for ActionLambda.addHistory.
 */
public final class SuspendContinuation extends SuspendStep {
    public ActionLambda savedOwner;
    public BrowsingHistoryAddedEvent savedEvent;
    public Object delegate;
    public int label;
    public final ActionLambda stateHolder;

    public SuspendContinuation(ActionLambda actionLambda, Continuation continuation) {
        super(continuation);
        this.stateHolder = actionLambda;
    }

    @Override // coroutine.SuspendStep
    public final Object resume(Object obj) {
        this.delegate = obj;
        // Setting the sign bit marks the call as a resumption while keeping the stored label bits.
        this.label |= Integer.MIN_VALUE;
        // Re-enters addHistory with this object so it continues from the saved label.
        return this.stateHolder.addHistory(null, this);
    }
}
