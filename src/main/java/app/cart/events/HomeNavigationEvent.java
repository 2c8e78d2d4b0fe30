package app.cart.events;

/**
 * Posted when a web page asks to go back to the home tab. Has no fields.
 */
public final class HomeNavigationEvent {
}
