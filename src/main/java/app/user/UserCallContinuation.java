/*
 * Continuation for WishlistManager.emitProductIds: q stores the value it is resumed with, sets the
 * top bit of label while keeping its lower bits, and calls emitProductIds again with itself and
 * null for the other two arguments.
 */
package app.user;

import kotlinx.coroutines.flow.MutableSharedFlow;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class UserCallContinuation extends pd.c_2 {
    public MutableSharedFlow collector;
    public Iterator iterator;
    public Object result;
    public int label;

    public UserCallContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        WishlistManager manager = WishlistManager.INSTANCE;
        return WishlistManager.emitProductIds(null, null, this);
    }
}
