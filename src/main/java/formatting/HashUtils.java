package formatting;

/**
 * Shared steps of the compiled toString and hashCode code of the data classes.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static StringBuilder t(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        return hashing.HashUtils.appendAll(builder, part1, part2, part3, part4);
    }
}
