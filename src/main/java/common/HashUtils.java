/*
 * Static pass-throughs to hashing.HashUtils for building toString text, plus hash mixing done
 * here. Groups of differently named methods forward to one helper each with their arguments
 * unchanged, so two names in a group give the same output for the same input. The hash methods
 * keep no state and mix one value into a running hash per call.
 */
package common;

/**
 * Shared steps of the compiled toString and hashCode code of the data classes.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /**
     * appendAndBuild, appendIntAndBuild, appendToString, closeWith and finishToString all reach
     * hashing.HashUtils.appendAndBuild and return its String.
     */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    /**
     * appendFields, appendPairs and appendStrings return the StringBuilder from
     * hashing.HashUtils.appendAll. appendPairsAndBuild takes the same arguments but goes to
     * appendValuesAndBuild and returns a String instead.
     */
    public static StringBuilder appendFields(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        return hashing.HashUtils.appendAll(builder, part1, part2, part3, part4);
    }

    public static String appendIntAndBuild(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    public static StringBuilder appendPairs(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        return hashing.HashUtils.appendAll(builder, part1, part2, part3, part4);
    }

    public static String appendPairsAndBuild(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        return hashing.HashUtils.appendValuesAndBuild(builder, part1, part2, part3, part4);
    }

    public static StringBuilder appendStrings(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        return hashing.HashUtils.appendAll(builder, part1, part2, part3, part4);
    }

    public static String appendToString(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    public static String closeWith(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    /**
     * combineBoolean and hashBoolean take hash first, while combineHash, combineInt, hashInt and
     * mixInt take the value first. Each gives (hash + value.hashCode()) * multiplier, wrapping on
     * overflow; hash 0, a value hashing to 1 and multiplier 31 give 31. A null value throws
     * NullPointerException.
     */
    public static int combineBoolean(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineInt(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String finishToString(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    public static int hashBoolean(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashInt(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixInt(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * The three start methods forward to hashing.HashUtils.appendTwoInts with the two values
     * placed ahead of prefix, separator and nextLabel.
     */
    public static StringBuilder startToString(Object first, Object second, String prefix, String separator, String nextLabel) {
        return hashing.HashUtils.appendTwoInts(first, second, prefix, separator, nextLabel);
    }

    public static StringBuilder startToStringWithTwoInts(Object first, Object second, String prefix, String separator, String nextLabel) {
        return hashing.HashUtils.appendTwoInts(first, second, prefix, separator, nextLabel);
    }

    public static StringBuilder startWithInts(Object first, Object second, String prefix, String separator, String nextLabel) {
        return hashing.HashUtils.appendTwoInts(first, second, prefix, separator, nextLabel);
    }
}
