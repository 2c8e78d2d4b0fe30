/*
 * Coroutine body that copies one badge event into a field of ProfileBadgeViewModel. f builds a
 * fresh instance through n that carries the event as input, then runs its q. For branch 0, q
 * passes the FilePath's path on through badgeLiveData; for other branches, it wraps the ItemCount
 * in OneShotValue for badgeCountLiveData.
 */
package app.profile;

import androidx.lifecycle.i0_2;

import app.cart.events.FilePath;
import app.cart.events.ItemCount;

import com.google.android.gms.internal.measurement.ResultChecks;

import kotlin.Unit;

import app.queue.OneShotValue;

import wd.p_2;

public final class CollectBadgeEvents extends pd.i_2 implements p_2<Object, Object, Object> {
    /**
     * Set only on copies made by n. The instance built by the view model keeps null here, so q
     * must run on a copy.
     */
    public Object input;
    // 0 collects FilePath events, any other value collects ItemCount events.
    public final int branch;
    public final ProfileBadgeViewModel viewModel;

    public CollectBadgeEvents(final ProfileBadgeViewModel viewModel, final kotlin.coroutines.Continuation continuation, int branch) {
        super(2, continuation);
        this.branch = branch;
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(final Object p1, final Object p2) {
        switch (this.branch) {

            default: {
                // Both cases do the same thing: build a copy for the input through n, then run its
                // q with Unit.INSTANCE.
                return ((CollectBadgeEvents) n(p1, (kotlin.coroutines.Continuation) p2)).q(Unit.INSTANCE);
            }

            case 0: {
                return ((CollectBadgeEvents) n(p1, (kotlin.coroutines.Continuation) p2)).q(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation n(final Object input, final kotlin.coroutines.Continuation continuation) {
        switch (this.branch) {
            case 0: {
                // The copy keeps this branch and the same view model, so it handles the same event
                // type, and each event gets its own input field.
                final CollectBadgeEvents collectBadgeEvents = new CollectBadgeEvents(this.viewModel, continuation, 0);
                collectBadgeEvents.input = input;
                return collectBadgeEvents;
            }
            default: {
                final CollectBadgeEvents collectBadgeEvents2 = new CollectBadgeEvents(this.viewModel, continuation, 1);
                collectBadgeEvents2.input = input;
                return collectBadgeEvents2;
            }
        }
    }

    @Override
    public final Object q(final Object o) {
        switch (this.branch) {
            case 0: {
                ResultChecks.throwOnFailure(o);
                // The input must be a FilePath, or the cast throws ClassCastException.
                final FilePath path = (FilePath) this.input;
                ((i0_2) this.viewModel.badgeLiveData.getValue()).k(path.path);
                return Unit.INSTANCE;
            }
            default: {
                ResultChecks.throwOnFailure(o);
                // Unlike branch 0, which passes only the path string, this branch passes the whole
                // ItemCount wrapped in a new OneShotValue.
                final ItemCount itemCount = (ItemCount) this.input;
                ((i0_2) this.viewModel.badgeCountLiveData.getValue()).k(new OneShotValue(itemCount));
                return Unit.INSTANCE;
            }
        }
    }
}
