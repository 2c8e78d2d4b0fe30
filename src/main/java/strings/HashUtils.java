/*
 * Static steps shared by toString and hashCode bodies: some pass their arguments straight to
 * hashing.HashUtils, others build the string or hash step themselves. Nothing holds state, so
 * calls may come in any order.
 */
package strings;

/**
 * Shared steps of the compiled toString and hashCode code of the data classes.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static StringBuilder appendFields(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        return hashing.HashUtils.appendAll(builder, part1, part2, part3, part4);
    }

    public static String appendFieldsAndFinish(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        return hashing.HashUtils.appendValuesAndBuild(builder, part1, part2, part3, part4);
    }

    public static StringBuilder builderOf(Object first, Object second, String prefix, String separator, String nextLabel) {
        return hashing.HashUtils.appendTwoInts(first, second, prefix, separator, nextLabel);
    }

    /**
     * For example concat(3, "Item(id=", ")") gives "Item(id=3)"; a null value prints as "null".
     */
    public static String concat(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatRange(Object first, Object second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    /**
     * One hash step: with hash 0, multiplier 31 and the Integer 5 it gives (0 + 5) * 31 = 155; a
     * null value throws NullPointerException.
     */
    public static int hashInt(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String join(String prefix, String value) {
        return prefix + value;
    }
}
