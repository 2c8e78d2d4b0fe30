package panel;

/**
 * Posted on EventFlows each time the home tab's shopping panels have been loaded and cached.
 */
public final class PanelsUpdatedEvent {
}
