// Stand-in for EventBus 2.x (de.greenrobot.event.EventBus) under the name EventHub: getInstance =
// getDefault, register(subscriber, sticky), unregister. Hands on to hd.c_2.
package hd;

public final class EventHub {

    private static final EventHub INSTANCE = new EventHub();

    private EventHub() {
    }

    public static EventHub getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber, boolean sticky) {
        c_2.b().j(subscriber, sticky);
    }

    public void unregister(Object subscriber) {
        c_2.b().l(subscriber);
    }
}
