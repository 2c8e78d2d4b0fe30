// Stand-in for EventBus 2.x (de.greenrobot.event.EventBus) under the name eventbus.EventHub:
// getDefault hands out the same bus as hd.EventHub (register(subscriber, sticky), unregister).
package eventbus;

public final class EventHub {

    private EventHub() {
    }

    public static hd.EventHub getDefault() {
        return hd.EventHub.getInstance();
    }
}
