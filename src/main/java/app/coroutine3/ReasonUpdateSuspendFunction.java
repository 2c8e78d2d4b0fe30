package app.coroutine3;

import kotlin.coroutines.Continuation;

/**
 * The owner whose suspending calls the resume frames (SuspendingContinuation, refund.SuspendContinuation,
 * accountlogin.LoginContinuation and the refund2/profile frames) re-enter: a flow collector whose k (emit) may
 * suspend, with execute and invoke as its other suspending entry points. Each takes the value and the frame.
 */
public interface ReasonUpdateSuspendFunction<T> extends le.FlowCollector<T> {

    Object execute(Object value, Continuation continuation);

    Object invoke(Object value, Continuation continuation);
}
