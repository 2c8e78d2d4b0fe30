package app.notification;

/**
 * Why the notification prompt shows: PRIMARY when the system blocks the app's notifications,
 * SECONDARY when the member has turned the push setting off.
 */
public enum NotificationPromptType {
    PRIMARY,
    SECONDARY
}
