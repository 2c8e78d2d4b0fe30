package app.callback;

import tw.com.norsatix.norsatix.mine.MgmActivity;

/**
 * Producers over MgmActivity; the kind selects which one.
 */
public final class MgmProviderLambda extends xd.k implements wd.a_2 {
    public final int kind;
    public final MgmActivity activity;

    public MgmProviderLambda(MgmActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        // Kind 0 returns the view model store; every other value, negatives included, returns
        // the creation extras.
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
