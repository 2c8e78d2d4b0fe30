/*
 * Continuation for AuthUseCase.verifyEmailWithCode: q stores the resumed result, sets the top flag
 * bit and calls that method again with itself.
 */
package app.auth3;

public final class LogoutContinuation extends pd.c_2 {

    public AuthUseCase scope;

    public Object result;

    public int flags;

    public final AuthUseCase service;

    public LogoutContinuation(AuthUseCase service, pd.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Only the sign bit is set here; the lower bits of flags keep their value.
        this.flags |= Integer.MIN_VALUE;
        return this.service.verifyEmailWithCode(null, this);
    }
}
