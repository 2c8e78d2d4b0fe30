/*
 * Static helpers for building toString text and folding hash codes. The string members pass their
 * arguments unchanged to hashing.HashUtils, and the int members compute the hash step themselves.
 * Nothing is stored between calls, so one builder can go through several of these helpers in turn
 * before a closing call turns it into a String.
 */
package hash;

/**
 * Shared steps of the compiled toString and hashCode code of the data classes.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /**
     * Returns the same builder it was given, with the four parts appended in argument order, so
     * the caller can keep appending before it ends the text.
     */
    public static StringBuilder appendAll(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        return hashing.HashUtils.appendAll(builder, part1, part2, part3, part4);
    }

    /**
     * Unlike appendAll, this ends the text: it appends the same four parts and returns the
     * finished String instead of the builder.
     */
    public static String appendAllToString(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        return hashing.HashUtils.appendValuesAndBuild(builder, part1, part2, part3, part4);
    }

    /**
     * appendAndEnd, appendTail, appendToString and concat all take this path: the value, then
     * suffix, then the finished String.
     */
    public static String appendAndEnd(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    public static StringBuilder appendFields(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        return hashing.HashUtils.appendAll(builder, part1, part2, part3, part4);
    }

    public static String appendPairAndEnd(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        return hashing.HashUtils.appendValuesAndBuild(builder, part1, part2, part3, part4);
    }

    public static String appendTail(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    public static String appendToString(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    /**
     * Each int helper gives (hash + value.hashCode()) * multiplier in wrapping int arithmetic;
     * with hash 10, Boolean.TRUE (hash code 1231) and multiplier 31 this gives 1241 * 31 = 38471.
     * A null value throws NullPointerException.
     */
    public static int booleanHashStep(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineBooleanHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * From here on, the int helpers take the value first and then hash and multiplier, while those
     * above take it last; the arithmetic is the same, so each caller must pass arguments in the
     * order of the member it names.
     */
    public static int combineInt(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String concat(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    public static int hashBoolean(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashInt(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWithInt(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int intHashStep(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
