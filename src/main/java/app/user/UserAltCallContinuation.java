/*
 * Continuation for WishlistManager.emitProductSubscriptions: q stores the value it is resumed
 * with, sets the top bit of label while keeping its lower bits, and calls emitProductSubscriptions
 * again with itself and null for the other two arguments.
 */
package app.user;

import kotlinx.coroutines.flow.MutableSharedFlow;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class UserAltCallContinuation extends pd.c_2 {
    public MutableSharedFlow collector;
    public Iterator iterator;
    public Object result;
    public int label;

    public UserAltCallContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        WishlistManager manager = WishlistManager.INSTANCE;
        return WishlistManager.emitProductSubscriptions(null, null, this);
    }
}
