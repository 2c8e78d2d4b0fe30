/*
 * Hands out view-model plumbing from a BabyEditActivity on demand; a() reads from the activity on
 * every call and caches nothing, so the activity must still be alive when a() runs.
 */
package app.callback;

import tw.com.norsatix.norsatix.mine.BabyEditActivity;

public final class BabyEditValueGetter extends xd.k implements wd.a_2 {
    public final int kind;
    public final BabyEditActivity activity;

    public BabyEditValueGetter(BabyEditActivity babyEditActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = babyEditActivity;
    }

    @Override
    public final Object a() {
        // Kind 0 yields the view model store; every other kind yields the creation extras.
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
