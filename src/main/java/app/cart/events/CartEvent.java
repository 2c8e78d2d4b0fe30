package app.cart.events;

/**
 * Posted to open the cart tab of the main screen. Has no fields.
 */
public final class CartEvent {
}
