/*
 * Continuation for AuthUseCase.login: q stores the resumed result, sets the top flag bit and calls
 * login again, passing null and itself.
 */
package app.auth3;

public final class ProfileContinuation extends pd.c_2 {

    public AuthUseCase scope;

    public boolean finished;

    public Object result;

    public int flags;

    public final AuthUseCase service;

    public ProfileContinuation(AuthUseCase service, pd.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Only the sign bit is set here; the lower bits of flags keep their value.
        this.flags |= Integer.MIN_VALUE;
        return this.service.login(null, this);
    }
}
