package app.payment;

/**
 * Posted on the app's event flows when the payment loading screen's channel is used; it carries no
 * data.
 */
public final class PaymentChannelEvent {
}
