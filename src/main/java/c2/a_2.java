package c2;

/**
 * Compiled string helper: a number between a prefix and a suffix.
 */
public final class a_2 {
    private a_2() {
    }

    /** For example h(0, "size ", " must be greater than zero.") gives "size 0 must be greater than zero.". */
    public static String h(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
