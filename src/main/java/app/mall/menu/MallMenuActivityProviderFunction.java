/*
 * Case-switched supplier that the activity's view-model wiring calls on demand; a() queries the
 * activity on every call and caches nothing.
 */
package app.mall.menu;

import tw.com.norsatix.norsatix.ec.branch.menu.MallMenuActivity;

/**
 * Supplier for MallMenuActivity: case 0 returns getViewModelStore() and every other case returns
 * getDefaultViewModelCreationExtras() of the activity.
 */
public final class MallMenuActivityProviderFunction extends xd.k implements wd.a_2 {
    public final int $case_id;
    /**
     * Receiver whose accessors a() calls; this object keeps a reference to the activity for as
     * long as it lives.
     */
    public final MallMenuActivity $tmp0_rcvr;

    public MallMenuActivityProviderFunction(MallMenuActivity mallMenuActivity, int i) {
        super(0);
        this.$case_id = i;
        this.$tmp0_rcvr = mallMenuActivity;
    }

    @Override
    public final Object a() {
        switch (this.$case_id) {
            case 0:
                return this.$tmp0_rcvr.getViewModelStore();
            default:
                return this.$tmp0_rcvr.getDefaultViewModelCreationExtras();
        }
    }
}
