package app.util;

/**
 * Text checks of the deep links; another name of {@link views.ViewFinder} and {@link util.ViewFinder}.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static boolean isNumericId(CharSequence value) {
        return util.ViewFinder.isValidId(value);
    }

    public static boolean isNonEmpty(CharSequence value) {
        return views.ViewFinder.isNotEmpty(value);
    }

    /** A copy that keeps the entries in their order and can be changed apart from the source. */
    public static <K, V> java.util.LinkedHashMap<K, V> copyOf(java.util.Map<? extends K, ? extends V> map) {
        return views.ViewFinder.toLinkedMap(map);
    }
}
