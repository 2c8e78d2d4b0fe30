/*
 * Joins text for the toString code. The methods that take a builder pass their arguments to
 * hashing.HashUtils, and the two concat overloads join strings here. appendAndBuild, appendLast
 * and finishToString make the same call, so they return the same text for the same input.
 */
package text;

/**
 * Shared steps of the compiled toString and hashCode code of the data classes.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static StringBuilder appendAll(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        return hashing.HashUtils.appendAll(builder, part1, part2, part3, part4);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    public static String appendLast(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    /**
     * Java string concatenation writes a null value as "null".
     */
    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    /**
     * Argument order differs from text order: value goes between prefix and suffix, so concat(7,
     * "a=", ";") gives "a=7;".
     */
    public static String concat(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String finishToString(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }
}
