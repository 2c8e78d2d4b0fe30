// Stand-in for the renamed EventBus 2.x class (de.greenrobot.event.EventBus): b = getDefault,
// e = post, h = postSticky, j = register / registerSticky, l = unregister, c = the sticky events.
// Every member hands on to the real de.greenrobot.event.EventBus.
package hd;

import de.greenrobot.event.EventBus;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class c_2 {

    private static final c_2 DEFAULT = new c_2(EventBus.getDefault());

    private final EventBus bus;

    /** The sticky events by class; get and remove go to the bus's own sticky store. */
    public final StickyEvents c;

    private c_2(EventBus bus) {
        this.bus = bus;
        this.c = new StickyEvents(bus);
    }

    public static c_2 b() {
        return DEFAULT;
    }

    public void e(Object event) {
        bus.post(event);
    }

    public void h(Object event) {
        bus.postSticky(event);
    }

    public void j(Object subscriber, boolean sticky) {
        if (sticky) {
            bus.registerSticky(subscriber);
        } else {
            bus.register(subscriber);
        }
    }

    public void l(Object subscriber) {
        bus.unregister(subscriber);
    }

    public static final class StickyEvents extends AbstractMap<Class<?>, Object> {

        private final EventBus bus;

        StickyEvents(EventBus bus) {
            this.bus = bus;
        }

        @Override
        public Object get(Object key) {
            return key instanceof Class ? bus.getStickyEvent((Class<?>) key) : null;
        }

        @Override
        public Object remove(Object key) {
            return key instanceof Class ? bus.removeStickyEvent((Class<?>) key) : null;
        }

        @Override
        public Set<Entry<Class<?>, Object>> entrySet() {
            // The bus does not list its sticky events; callers only get and remove by class.
            return Collections.emptySet();
        }
    }
}
