/*
 * Holds a saved step label and resume value for FcmManager.fetchTokenAndReportToServer, which q
 * calls again with this object.
 */
package app.coroutine;

import pd.c_2;

public final class SuspendLambdaA extends c_2 {
    public int label;
    public Object result;
    public final FcmManager stateMachine;

    public SuspendLambdaA(FcmManager stateMachine, c_2 continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Sets only the sign bit of label and keeps its other bits; for example, label 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.fetchTokenAndReportToServer(this);
    }
}
