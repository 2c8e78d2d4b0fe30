/*
 * Has the same shape as FetchContinuation plus a ReceiveChannel slot. q stores the incoming
 * result, sets the sign bit of labelBits, and calls owner.executeWhenTokenReady with null and this
 * object.
 */
package app.auth;

import kotlinx.coroutines.channels.ReceiveChannel;

public final class GetContinuation extends pd.c_2 {
    public final TokenManager owner;
    public Object result;
    public int labelBits;
    public TokenManager service;
    public retrofit2.Call request;
    public ReceiveChannel token;

    public GetContinuation(TokenManager owner, pd.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.executeWhenTokenReady(null, this);
    }
}
