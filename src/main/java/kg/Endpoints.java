package kg;

import links.OrderUrls;

/**
 * The web shop's cart page, which the cart screen loads and titles. No file gives its address, so
 * it is read from a setting (shop.cart.url) and falls back to "/cart" on the web shop.
 */
public final class Endpoints {
    public static final String SHOPPING_CART = System.getProperty("shop.cart.url", OrderUrls.webBase + "/cart");

    private Endpoints() {
    }
}
