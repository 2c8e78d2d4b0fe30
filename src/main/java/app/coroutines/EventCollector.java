/*
 * Turns bus events into state updates for QACategoryViewModel. Kind 0 takes a FilePath and passes
 * its path to k on questionState's value. Kind 1 takes an ItemIndex and passes a OneShotValue
 * holding its index to k on countState's value. f asks n for a fresh copy that carries the event,
 * then runs that copy's q at once with Unit. The view model registers one template of each kind on
 * its event flows.
 */
package app.coroutines;

import app.cart.events.FilePath;
import app.cart.events.ItemIndex;
import app.queue.OneShotValue;
import com.google.android.gms.internal.measurement.ResultChecks;

public final class EventCollector extends pd.i_2 implements wd.p_2<Object, Object, Object> {
    /**
     * 0 means FilePath handling, and any other value means ItemIndex handling. n passes the same
     * kind on to every copy it makes.
     */
    public final int kind;
    /**
     * The event a copy was created for. Only n sets it, on the new copy, and q reads it back with
     * a cast that matches the kind.
     */
    public Object event;
    public final QACategoryViewModel owner;

    public EventCollector(QACategoryViewModel qACategoryViewModel, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.owner = qACategoryViewModel;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The cast fails with ClassCastException if a kind-0 collector is handed anything
                // other than a FilePath.
                EventCollector eventCollector = (EventCollector) n((FilePath) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                eventCollector.q(unit);
                return unit;
            default:
                EventCollector eventCollector2 = (EventCollector) n((ItemIndex) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                eventCollector2.q(unit2);
                return unit2;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation n(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                // A new instance is made for each event, so the template built by
                // QACategoryViewModel never has its own event field written.
                EventCollector eventCollector = new EventCollector(this.owner, continuation, 0);
                eventCollector.event = obj;
                return eventCollector;
            default:
                EventCollector eventCollector2 = new EventCollector(this.owner, continuation, 1);
                eventCollector2.event = obj;
                return eventCollector2;
        }
    }

    @Override
    public final Object q(Object obj) {
        switch (this.kind) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                FilePath filePath = (FilePath) this.event;
                ((androidx.lifecycle.i0_2) this.owner.questionState.getValue()).k(filePath.path);
                return kotlin.Unit.INSTANCE;
            default:
                ResultChecks.throwOnFailure(obj);
                ItemIndex itemIndex = (ItemIndex) this.event;
                androidx.lifecycle.i0_2 countLive = (androidx.lifecycle.i0_2) this.owner.countState.getValue();
                int index = itemIndex.value;
                Integer integer = new Integer(index);
                // Each index is wrapped in a new OneShotValue, so posting the same number twice,
                // for example 3 and then 3, still hands k two distinct objects.
                countLive.k(new OneShotValue(integer));
                return kotlin.Unit.INSTANCE;
        }
    }
}
