/*
 * Part of the stand-in backend (see ShopBackend): Start-up and shell (jobs 1-6): device registration and what the start calls.
 */
package backend;

final class ShellRoutes implements Routes {
    private final ShopBackend shop;

    ShellRoutes(ShopBackend shop) {
        this.shop = shop;
    }

    @Override
    public Object route(Request request) {
        return null;
    }
}
