package join;

/**
 * Shared step of the compiled toString code of the data classes.
 */
public final class Joins {

    private Joins() {
    }

    public static String concat(String prefix, Object first, String separator, Object second, String suffix) {
        return prefix + first + separator + second + suffix;
    }
}
