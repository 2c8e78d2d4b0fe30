/*
 * Holds the state of the deletion check screen: four count holders, a load state and an error
 * state, each a jd.j_2 given its own DependencyFactory number from 21 to 26.
 * AccountDeletionCheckFragment reads each holder's getValue(), casts it to i0_2 and attaches one
 * observer to it. The constructor starts SuspendTaskRunner task 11 in y0_2.g(this).
 */
package account.deletion;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import app.actions2.SuspendTaskRunner;
import app.browsing.RepositoryUpdate;
import app.coroutines.DependencyFactory;
import app.fetch.BaseViewModel;
import app.fetch.EmptyPayload;
import dispatch.b0_2;

public final class AccountDeletionCheckViewModel extends BaseViewModel {
    public final RepositoryUpdate repository;
    public final jd.j_2 undoneOrderCount;
    public final jd.j_2 undoneRefundCount;
    public final jd.j_2 unusedVoucherCount;
    public final jd.j_2 unusedCouponCount;
    public final jd.j_2 loadState;
    public final jd.j_2 errorState;

    /**
     * Every holder must be assigned before the task at the end starts, since the task is handed
     * this instance.
     */
    public AccountDeletionCheckViewModel(RepositoryUpdate repository) {
        this.repository = repository;
        this.undoneOrderCount = new jd.j_2(new DependencyFactory(21));
        this.undoneRefundCount = new jd.j_2(new DependencyFactory(22));
        this.unusedVoucherCount = new jd.j_2(new DependencyFactory(23));
        this.unusedCouponCount = new jd.j_2(new DependencyFactory(24));
        this.loadState = new jd.j_2(new DependencyFactory(25));
        this.errorState = new jd.j_2(new DependencyFactory(26));
        ((i0_2) this.loadState.getValue()).k(EmptyPayload.INSTANCE);
        // Only loadState is seeded with EmptyPayload. The load is launched from the
        // constructor, so it runs once per view-model instance, not once per view.
        b0_2.q(y0_2.g(this), null, null, new SuspendTaskRunner(this, null, 11), 3);
    }
}
