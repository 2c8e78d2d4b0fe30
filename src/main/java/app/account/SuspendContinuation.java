/*
 * Resumption object for ActionLambda.addHistory. invokeSuspend saves the resumed value in
 * delegate, sets the sign bit of label, and re-enters addHistory with a null first argument and
 * itself.
 */
package app.account;

import kotlin.coroutines.Continuation;
import app.callback.ActionLambda;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import tw.com.norsatix.norsatix.event.user.BrowsingHistoryAddedEvent;

public final class SuspendContinuation extends ContinuationImpl {
    public ActionLambda savedOwner;
    public BrowsingHistoryAddedEvent savedEvent;
    public Object delegate;
    public int label;
    public final ActionLambda stateHolder;

    public SuspendContinuation(ActionLambda actionLambda, Continuation continuation) {
        super(continuation);
        this.stateHolder = actionLambda;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.delegate = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stateHolder.addHistory(null, this);
    }
}
