/*
 * Appends two values with a separator and a trailing label to the caller's builder and returns
 * that builder; appendAndFinish then returns the finished text.
 */
package textappend;

/**
 * Shared steps of the compiled toString code of the data classes.
 */
public final class TextAppend {

    private TextAppend() {
    }

    public static StringBuilder append(StringBuilder builder, Object first, String separator, Object second, String nextLabel) {
        // For example, ("x", "=", 1, ", ") appends "x=1, ".
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }

    public static String appendAndFinish(StringBuilder builder, Object first, String separator, Object second, String suffix) {
        return append(builder, first, separator, second, suffix).toString();
    }
}
