/*
 * Part of the stand-in backend (see ShopBackend): Product pages, cart and search (jobs 16-21).
 */
package backend;

final class ProductRoutes implements Routes {
    private final ShopBackend shop;

    ProductRoutes(ShopBackend shop) {
        this.shop = shop;
    }

    @Override
    public Object route(Request request) {
        return null;
    }
}
