package app.cart.events;

/**
 * Posted to ask the shown list to load again. Has no fields.
 */
public final class RefreshEvent {
}
