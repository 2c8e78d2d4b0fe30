package app.notification.category;

import app.action.ActionEvent;

import app.event.EventFlows;

import app.queue.OneShotValue;

import app.update.UpdateEvent;

public final class NotificationEventHandler implements wd.l {
    @Override
    public final Object j(Object obj) {
        // Both events are posted only when the value is non-null and take() returns something;
        // otherwise nothing happens.
        OneShotValue event = (OneShotValue) obj;
        if (event != null && event.take() != null) {
            EventFlows.post(new ActionEvent(5));
            EventFlows.post(new UpdateEvent());
        }
        return kotlin.Unit.INSTANCE;
    }
}
