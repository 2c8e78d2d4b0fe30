/*
 * Part of the stand-in backend (see ShopBackend): Account (jobs 29-35): sign-in, sign-up, verification, password reset, log out, deletion.
 */
package backend;

final class AccountRoutes implements Routes {
    private final ShopBackend shop;

    AccountRoutes(ShopBackend shop) {
        this.shop = shop;
    }

    @Override
    public Object route(Request request) {
        return null;
    }
}
