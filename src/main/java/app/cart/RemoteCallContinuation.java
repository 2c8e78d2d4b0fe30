/*
 * Holds the resume state for a suspended AddToCartHandler.addToCart call. When resumed, it records
 * the result, sets the top bit of state and calls addToCart again, passing itself as the
 * continuation.
 */
package app.cart;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import cart.AddToCartHandler;

public final class RemoteCallContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final AddToCartHandler api;
    public AddToCartHandler service;

    public RemoteCallContinuation(final AddToCartHandler service, final Continuation continuation) {
        super(continuation);
        this.api = service;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of state
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        return api.addToCart(null, null, null, null, 0, null, this);
    }
}
