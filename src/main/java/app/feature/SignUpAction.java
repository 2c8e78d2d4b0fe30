package app.feature;

import tw.com.norsatix.norsatix.login.SignUpActivity;

/**
 * Suppliers passed to the view model delegates of {@link SignUpActivity}: the activity's
 * ViewModelStore and its default creation extras.
 */
public final class SignUpAction extends xd.k implements wd.a_2 {
    public final int index;
    public final SignUpActivity activity;

    public SignUpAction(SignUpActivity signUpActivity, int i) {
        super(0);
        this.index = i;
        this.activity = signUpActivity;
    }

    /**
     * Indexes 0 and 2 return the ViewModelStore; 1, 3 and any other value return the creation
     * extras.
     */
    @Override
    public final Object a() {
        SignUpActivity signUpActivity = this.activity;
        switch (this.index) {
            case 0:
            case 2:
                return signUpActivity.getViewModelStore();
            default:
                return signUpActivity.getDefaultViewModelCreationExtras();
        }
    }
}
