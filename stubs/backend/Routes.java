/*
 * Part of the stand-in backend (see ShopBackend): one part of the app's endpoints. Each part has its own routes
 * file, registered in ShopBackend, and may keep its own data in a file beside shop-data.json (ShopBackend.partData).
 */
package backend;

interface Routes {
    /** The body to answer with, or null where this part doesn't serve the request; errors are thrown as ApiError. */
    Object route(Request request);
}
