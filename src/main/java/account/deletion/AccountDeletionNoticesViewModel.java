/*
 * Holds the notices screen state: noticesState, seeded with EmptyPayload, and actionState, each a
 * jd.j_2 with its own DependencyFactory number. The constructor starts SuspendTaskRunner task 13
 * with this instance, once per view model.
 */
package account.deletion;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import app.actions2.SuspendTaskRunner;
import app.browsing.RepositoryFetch;
import app.coroutines.DependencyFactory;
import app.fetch.BaseViewModel;
import app.fetch.EmptyPayload;
import dispatch.b0_2;

public final class AccountDeletionNoticesViewModel extends BaseViewModel {
    public final RepositoryFetch repository;
    public final jd.j_2 noticesState;
    public final jd.j_2 actionState;

    public AccountDeletionNoticesViewModel(RepositoryFetch repositoryFetch) {
        this.repository = repositoryFetch;
        this.noticesState = new jd.j_2(new DependencyFactory(28));
        this.actionState = new jd.j_2(new DependencyFactory(29));
        ((i0_2) this.noticesState.getValue()).k(EmptyPayload.INSTANCE);
        b0_2.q(y0_2.g(this), null, null, new SuspendTaskRunner(this, null, 13), 3);
    }
}
