package app.flags;

/**
 * Process-wide switches; both start false and, being public static non-final, any code can change
 * them.
 */
public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    /** Set once the order screen has shown a refund detail page. */
    public static boolean refundPageVisited = false;
    /** Set when a refund is filed, so the order list reloads after the refund detail. */
    public static boolean refundRequested = false;
}
