package app.notification.category;

/**
 * Posted on EventFlows each time a push message arrives, so the notification tab's dot can be
 * refreshed.
 */
public final class NotificationDotEvent {
}
