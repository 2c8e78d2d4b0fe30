/*
 * Static toString and hashCode steps: string building goes to hashing.HashUtils, while the hash
 * steps are computed here with no shared state.
 */
package support;

/**
 * Shared steps of the compiled toString and hashCode code of the data classes.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static StringBuilder appendFields(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        return hashing.HashUtils.appendAll(builder, part1, part2, part3, part4);
    }

    public static String appendTail(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    /**
     * hashBoolean takes hash first and value last, unlike hashInt and hashIntStep, but all three
     * give (hash + value.hashCode()) * multiplier; Boolean.FALSE hashes to 1237.
     */
    public static int hashBoolean(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashInt(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashIntStep(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Same forward as strings.HashUtils.builderOf, with the arguments in unchanged order.
     */
    public static StringBuilder prefixWithInts(Object first, Object second, String prefix, String separator, String nextLabel) {
        return hashing.HashUtils.appendTwoInts(first, second, prefix, separator, nextLabel);
    }
}
