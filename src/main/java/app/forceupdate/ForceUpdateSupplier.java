/*
 * Gives ForceUpdateActivity's ViewModelStore for mode 0 and its default ViewModel creation extras
 * for any other mode, read fresh from the activity on each call of a().
 */
package app.forceupdate;

import tw.com.norsatix.norsatix.forceupdate.ForceUpdateActivity;

import wd.a_2;

import app.kotlin.k;

public final class ForceUpdateSupplier extends k implements a_2 {
    public final int mode;
    public final ForceUpdateActivity activity;

    public ForceUpdateSupplier(ForceUpdateActivity forceUpdateActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = forceUpdateActivity;
    }

    @Override
    public final Object a() {
        // Any mode other than 0, not just 1, returns the creation extras.
        switch (this.mode) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
