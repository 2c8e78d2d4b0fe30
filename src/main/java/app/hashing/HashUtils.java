package app.hashing;

/**
 * Shared steps of the compiled toString and hashCode code of the data classes.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static int combineInt(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String concat(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
        builder.append(part4);
        return builder.toString();
    }

    public static StringBuilder startToString(Object first, Object second, String prefix, String separator, String nextLabel) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }
}
