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
        // Kind 0 yields m(); every other kind yields h().
        switch (this.kind) {
            case 0:
                return this.activity.m();
            default:
                return this.activity.h();
        }
    }
}
