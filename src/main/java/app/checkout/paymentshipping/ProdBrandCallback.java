package app.checkout.paymentshipping;

/**
 * The role of the product page's click listener toward its brand view. ProdBrandView holds the
 * listener and calls it through its own class, so this declares no members.
 */
public interface ProdBrandCallback {
}
