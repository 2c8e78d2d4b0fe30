/*
 * Part of the stand-in backend (see ShopBackend): Member centre (jobs 36-44): profile, badges, babies, coupons, credit, invites.
 */
package backend;

final class MemberRoutes implements Routes {
    private final ShopBackend shop;

    MemberRoutes(ShopBackend shop) {
        this.shop = shop;
    }

    @Override
    public Object route(Request request) {
        return null;
    }
}
