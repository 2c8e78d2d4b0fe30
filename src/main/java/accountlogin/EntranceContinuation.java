/*
 * Resumption object for LoginViewModel2.performLogin: it keeps the resumed value and a label, then
 * calls performLogin again with itself as the second argument.
 */
package accountlogin;

public final class EntranceContinuation extends pd.c_2 {
    public int label;
    public final LoginViewModel2 owner;
    public Object result;
    public LoginViewModel2 viewModel;

    public EntranceContinuation(LoginViewModel2 loginViewModel2, pd.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = loginViewModel2;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The high bit of label is set before re-entry, so performLogin sees a label with
        // Integer.MIN_VALUE OR-ed in.
        this.label |= Integer.MIN_VALUE;
        return this.owner.performLogin(null, this);
    }
}
