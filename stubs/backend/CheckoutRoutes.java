/*
 * Part of the stand-in backend (see ShopBackend): Checkout, payments, orders, reviews and refunds (jobs 22-28).
 */
package backend;

final class CheckoutRoutes implements Routes {
    private final ShopBackend shop;

    CheckoutRoutes(ShopBackend shop) {
        this.shop = shop;
    }

    @Override
    public Object route(Request request) {
        return null;
    }
}
