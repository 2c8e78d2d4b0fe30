package account.deletion;

import tw.com.norsatix.norsatix.accountdeletion.AccountDeletionActivity;

/**
 * Producers for the activity's view model: type 0 gives the store, any other type the extras.
 */
public final class ActivityOwnerProducer extends xd.k implements wd.a_2 {
    public final int type;
    public final AccountDeletionActivity activity;

    public ActivityOwnerProducer(AccountDeletionActivity accountDeletionActivity, int type) {
        super(0);
        this.type = type;
        this.activity = accountDeletionActivity;
    }

    @Override
    public final Object a() {
        switch (this.type) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
