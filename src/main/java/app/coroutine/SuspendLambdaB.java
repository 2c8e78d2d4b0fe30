/*
 * Same shape as SuspendLambdaA, but for FcmManager.reportTokenToServer: q stores value, sets the
 * sign bit of label and calls that method with a null first argument and this object.
 */
package app.coroutine;

import pd.c_2;

public final class SuspendLambdaB extends c_2 {
    public int label;
    public final FcmManager stateMachine;
    public String name;
    public Object value;

    public SuspendLambdaB(FcmManager stateMachine, c_2 continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object q(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.reportTokenToServer(null, this);
    }
}
