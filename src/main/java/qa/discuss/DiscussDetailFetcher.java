/*
 * Supplies QADiscussDetailActivity's view model store for kind 0 and its default view model
 * creation extras for any other kind, read from the activity on each call.
 */
package qa.discuss;

import tw.com.norsatix.norsatix.qa.QADiscussDetailActivity;

public final class DiscussDetailFetcher extends xd.k implements wd.a_2 {
    public final int kind;
    public final QADiscussDetailActivity owner;

    public DiscussDetailFetcher(QADiscussDetailActivity qADiscussDetailActivity, int i) {
        super(0);
        this.kind = i;
        this.owner = qADiscussDetailActivity;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                return this.owner.getViewModelStore();
            default:
                return this.owner.getDefaultViewModelCreationExtras();
        }
    }
}
