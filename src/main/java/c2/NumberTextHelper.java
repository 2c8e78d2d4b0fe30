package c2;

/**
 * Compiled string helper: a number between a prefix and a suffix.
 */
public final class NumberTextHelper {
    private NumberTextHelper() {
    }

    /** For example numberBetween(0, "size ", " must be greater than zero.") gives "size 0 must be greater than zero.". */
    public static String numberBetween(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
