package app.main;

import tw.com.norsatix.norsatix.main.MainActivity;

/**
 * Forwards to MainActivity: kind 0 returns the view model store and any other kind the default creation extras. Nothing is cached
 * between calls.
 */
public final class ActivityProviderSupplier extends xd.k implements wd.a_2 {
    public final int kind;
    public final MainActivity activity;

    public ActivityProviderSupplier(MainActivity mainActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
