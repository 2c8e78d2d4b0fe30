package app.checkout.paymentshipping;

/**
 * A role of the product page's callbacks (ProdInfoCallbacks) toward the product page's views. No
 * view calls it through this type, so it declares no members.
 */
public interface PaymentListener {
}
