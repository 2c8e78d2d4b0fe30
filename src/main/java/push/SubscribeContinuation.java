/*
 * Carries the suspended state of FcmTokenTask.reportFcmToken between resumptions. It holds the
 * last result, a state word, and the task and registration in flight.
 */
package push;

import app.sync.FcmTokenTask;

public final class SubscribeContinuation extends pd.c_2 {

    public Object result;
    // The high bit marks the continuation as resumed.
    public int state;
    public final FcmTokenTask useCase;
    public FcmTokenTask owner;
    public PushRegistration request;

    public SubscribeContinuation(FcmTokenTask fcmTokenTask, pd.c_2 continuation) {
        super(continuation);
        this.useCase = fcmTokenTask;
    }

    @Override
    public Object q(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.useCase.reportFcmToken(null, this);
    }
}
