package app.ui;

import tw.com.norsatix.norsatix.launch.LaunchActivity;

/**
 * Kind 0 gives the activity's view-model store; every other kind, not only 1, falls to the
 * default branch and gives its default creation extras.
 */
public final class LaunchActionLambda extends xd.k implements wd.a_2 {
    public final int kind;
    public final LaunchActivity activity;

    public LaunchActionLambda(LaunchActivity launchActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = launchActivity;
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
