package app.status;

/**
 * Posted on EventFlows once the session has taken a new user status (see UserStatusUpdater).
 */
public final class UserStatusEvent {
}
