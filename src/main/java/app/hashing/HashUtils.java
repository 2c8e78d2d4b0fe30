/*
 * Three static helpers: combineInt folds value.hashCode() into the hash as (hash + code) *
 * multiplier, and the other two pass their arguments unchanged to the hashing package's HashUtils.
 */
package app.hashing;

/**
 * Shared steps of the compiled toString and hashCode code of the data classes.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /**
     * value must be non-null, because its hashCode is called.
     */
    public static int combineInt(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String concat(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        return hashing.HashUtils.appendValuesAndBuild(builder, part1, part2, part3, part4);
    }

    public static StringBuilder startToString(Object first, Object second, String prefix, String separator, String nextLabel) {
        return hashing.HashUtils.appendTwoInts(first, second, prefix, separator, nextLabel);
    }
}
