/*
 * Carries a TokenManager call across a resume: q stores the incoming result, sets the sign bit of
 * labelBits, and re-enters owner.executeRequest with null, false and this object.
 */
package app.auth;

public final class RetryContinuation extends pd.c_2 {
    public final TokenManager owner;
    public Object result;
    public int labelBits;
    public TokenManager service;
    public retrofit2.Call request;

    public RetryContinuation(TokenManager owner, pd.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.executeRequest(null, false, this);
    }
}
