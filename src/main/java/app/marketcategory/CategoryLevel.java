/*
 * Two category depths, L1 and L2, with no extra state.
 */
package app.marketcategory;

public enum CategoryLevel {
    L1,
    L2;

    CategoryLevel() {
    }
}
