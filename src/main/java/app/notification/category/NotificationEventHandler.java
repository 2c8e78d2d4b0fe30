/*
 * When the event is non-null and take() yields non-null, posts an ItemCount of 5 and then an
 * UpdateEvent on EventFlows; every path returns kotlin.Unit.
 */
package app.notification.category;

import app.cart.events.ItemCount;

import app.event.EventFlows;

import app.queue.OneShotValue;

import app.update.UpdateEvent;

public final class NotificationEventHandler implements wd.l {
    @Override
    public final Object j(Object obj) {
        OneShotValue event = (OneShotValue) obj;
        if (event != null && event.take() != null) {
            EventFlows.post(new ItemCount(5));
            EventFlows.post(new UpdateEvent());
        }
        return kotlin.Unit.INSTANCE;
    }
}
