/*
 * Forwards toString-building steps to hashing.HashUtils and computes hashCode steps locally as
 * (hash + value.hashCode()) * multiplier. A toString starts with concatParts or an appendAll-style
 * call and ends with an append-and-build call that returns the String. A hashCode passes the
 * running hash from one combine call to the next.
 */
package c2;

/**
 * Shared steps of the compiled toString and hashCode code of the data classes.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /**
     * Takes the value first, then the running hash and the multiplier, while combine and
     * combineBoolean take the value last. Example: Integer 2, hash 10 and multiplier 31 give (10 +
     * 2) * 31 = 372. A null value throws NullPointerException.
     */
    public static int accumulateHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addIntHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * The builder and four parts go to hashing.HashUtils.appendAll in order. appendFields and
     * appendParts make the same call.
     */
    public static StringBuilder appendAll(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        return hashing.HashUtils.appendAll(builder, part1, part2, part3, part4);
    }

    public static StringBuilder appendFields(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        return hashing.HashUtils.appendAll(builder, part1, part2, part3, part4);
    }

    /**
     * Hands the builder, value and suffix to hashing.HashUtils.appendAndBuild and returns its
     * String. appendIntAndBuild, appendIntAndClose, appendLast, appendStringAndBuild, appendTail
     * and k make the same call.
     */
    public static String appendInt(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    public static String appendIntAndBuild(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    public static String appendIntAndClose(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    public static String appendLast(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    public static StringBuilder appendParts(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        return hashing.HashUtils.appendAll(builder, part1, part2, part3, part4);
    }

    public static String appendStringAndBuild(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    public static String appendTail(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    /**
     * Value-last form of the same hash step: hash 1, Integer 1 and multiplier 31 give 62.
     */
    public static int combine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineInt(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Concatenation turns a null value into the text null.
     */
    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    /**
     * The values come before the labels here, and all five go to hashing.HashUtils.appendTwoInts
     * in this order.
     */
    public static StringBuilder concatParts(Object first, Object second, String prefix, String separator, String nextLabel) {
        return hashing.HashUtils.appendTwoInts(first, second, prefix, separator, nextLabel);
    }

    public static int hashCombine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String k(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    public static int mixInt(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixIntHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Same value-first hash step as accumulateHash; int overflow wraps without error.
     */
    public static int w(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
