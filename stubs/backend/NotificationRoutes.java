/*
 * Part of the stand-in backend (see ShopBackend): Notifications, push settings and devices, pop-ups and tracking (jobs 45-48, 56-58).
 */
package backend;

final class NotificationRoutes implements Routes {
    private final ShopBackend shop;

    NotificationRoutes(ShopBackend shop) {
        this.shop = shop;
    }

    @Override
    public Object route(Request request) {
        return null;
    }
}
