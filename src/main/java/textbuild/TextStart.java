package textbuild;

/**
 * Shared step of the compiled toString code of the data classes.
 */
public final class TextStart {

    private TextStart() {
    }

    public static StringBuilder newBuilder(String prefix, Object first, String separator, Object second, String nextLabel) {
        return builders.StringBuilders.start(prefix, first, separator, second, nextLabel);
    }
}
