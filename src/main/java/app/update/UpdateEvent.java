package app.update;

/**
 * Posted on EventFlows when the notification tab reports that its content changed.
 */
public final class UpdateEvent {
}
