package app.settings;

/**
 * Asks the member tab to bring its push settings into view; only its arrival matters.
 */
public final class NotificationEvent {
}
