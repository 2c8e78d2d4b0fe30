/*
 * Part of the stand-in backend (see ShopBackend): Browse and discover (jobs 7-15): mall, panels, categories, brands, curations, campaigns.
 */
package backend;

final class BrowseRoutes implements Routes {
    private final ShopBackend shop;

    BrowseRoutes(ShopBackend shop) {
        this.shop = shop;
    }

    @Override
    public Object route(Request request) {
        return null;
    }
}
