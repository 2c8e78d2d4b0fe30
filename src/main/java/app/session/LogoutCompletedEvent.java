package app.session;

/**
 * Posted once logout has launched all its cleanup. Has no fields.
 */
public final class LogoutCompletedEvent {
}
