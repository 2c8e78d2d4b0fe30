package app.checkout.paymentshipping;

/**
 * The role of the product page's click listener toward its detail views. The views hold the
 * listener itself and call it through its own class, so this declares no members.
 */
public interface CheckoutCallbacks {
}
