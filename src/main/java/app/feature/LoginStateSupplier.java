package app.feature;

import tw.com.norsatix.norsatix.login.LoginActivity;

/**
 * Suppliers passed to the view model delegates of {@link LoginActivity}.
 */
public final class LoginStateSupplier extends xd.k implements wd.a_2 {
    public final int index;
    public final LoginActivity activity;

    public LoginStateSupplier(LoginActivity loginActivity, int i) {
        super(0);
        this.index = i;
        this.activity = loginActivity;
    }

    /**
     * Indexes 0 and 2 return the ViewModelStore; 1, 3 and any other value return the creation
     * extras.
     */
    @Override
    public final Object a() {
        LoginActivity loginActivity = this.activity;
        switch (this.index) {
            case 0:
                return loginActivity.getViewModelStore();
            case 1:
                return loginActivity.getDefaultViewModelCreationExtras();
            case 2:
                return loginActivity.getViewModelStore();
            default:
                return loginActivity.getDefaultViewModelCreationExtras();
        }
    }
}
