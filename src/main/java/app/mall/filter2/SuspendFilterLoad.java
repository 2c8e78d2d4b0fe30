/*
 * Holds suspension state for ShoppingMallFilterViewModel.fetchPage. When resumed, invokeSuspend
 * saves the result, sets the top bit of resumeFlags (not label) and calls fetchPage again with
 * owner, 0 and this continuation.
 */
package app.mall.filter2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFilterLoad extends ContinuationImpl {
    public ShoppingMallFilterViewModel outerState;
    public int label;
    public final ShoppingMallFilterViewModel owner;
    public int resumeFlags;
    public Object result;

    public SuspendFilterLoad(ShoppingMallFilterViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return ShoppingMallFilterViewModel.fetchPage(this.owner, 0, this);
    }
}
