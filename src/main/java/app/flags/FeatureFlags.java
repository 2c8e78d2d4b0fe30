package app.flags;

/**
 * Process-wide switches; both start false and, being public static non-final, any code can change
 * them.
 */
public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    public static boolean flagTwo = false;
    public static boolean flagOne = false;
}
