package formatting;

/**
 * Shared steps of the compiled toString and hashCode code of the data classes.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static StringBuilder t(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
        builder.append(part4);
        return builder;
    }
}
