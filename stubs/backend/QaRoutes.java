/*
 * Part of the stand-in backend (see ShopBackend): Q&A and content (jobs 49-55): questions, answers, articles, videos.
 */
package backend;

final class QaRoutes implements Routes {
    private final ShopBackend shop;

    QaRoutes(ShopBackend shop) {
        this.shop = shop;
    }

    @Override
    public Object route(Request request) {
        return null;
    }
}
