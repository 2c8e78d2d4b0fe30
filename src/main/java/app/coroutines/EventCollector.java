package app.coroutines;

import app.cart.events.FilePath;
import app.cart.events.ItemIndex;
import app.queue.OneShotValue;
import com.google.android.gms.internal.measurement.i4_2;

/**
 * Coroutine body for QACategoryViewModel's event flows. Kind 0 handles FilePath, and any other
 * kind handles ItemIndex.
 */
public final class EventCollector extends pd.i_2 implements wd.p_2 {
    public final int kind;
    public Object event;
    public final QACategoryViewModel owner;

    public EventCollector(QACategoryViewModel qACategoryViewModel, nd.f_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.owner = qACategoryViewModel;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                EventCollector eventCollector = (EventCollector) n((FilePath) obj, (nd.f_2) obj2);
                jd.m_2 unit = jd.m_2.a;
                eventCollector.q(unit);
                return unit;
            default:
                EventCollector eventCollector2 = (EventCollector) n((ItemIndex) obj, (nd.f_2) obj2);
                jd.m_2 unit2 = jd.m_2.a;
                eventCollector2.q(unit2);
                return unit2;
        }
    }

    @Override
    public final nd.f_2 n(Object obj, nd.f_2 continuation) {
        // Each event gets a fresh collector with the same kind and owner. The event is stored here
        // for q() to read.
        switch (this.kind) {
            case 0:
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
                i4_2.t(obj);
                FilePath filePath = (FilePath) this.event;
                ((androidx.lifecycle.i0_2) this.owner.questionState.getValue()).k(filePath.path);
                return jd.m_2.a;
            default:
                i4_2.t(obj);
                ItemIndex itemIndex = (ItemIndex) this.event;
                androidx.lifecycle.i0_2 countLive = (androidx.lifecycle.i0_2) this.owner.countState.getValue();
                int index = itemIndex.value;
                // A new OneShotValue is posted for each event, so two equal indexes still arrive
                // as distinct values.
                Integer integer = new Integer(index);
                countLive.k(new OneShotValue(integer));
                return jd.m_2.a;
        }
    }
}
