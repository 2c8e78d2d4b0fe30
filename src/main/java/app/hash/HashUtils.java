/*
 * Static one-line helpers: the int methods fold one value's hashCode into a running hash, the
 * string methods pass their builder and parts unchanged to the hashing package's HashUtils, and
 * two small ones concatenate or scale.
 */
package app.hash;

/**
 * Shared steps of the compiled toString and hashCode code of the data classes.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /**
     * Adds value.hashCode() and then multiplies: hash 5, multiplier 31 and Boolean.TRUE (hashCode
     * 1231) give (5 + 1231) * 31 = 38316; int overflow wraps around.
     */
    public static int addBoolean(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * The same fold with the value first; combineHash, combineInt and mixInt compute exactly this,
     * and combineBoolean and mixBoolean match addBoolean.
     */
    public static int addInt(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * appendAndClose, appendValues, buildIntString and buildLongString all forward to
     * appendAndBuild, so they return the same string for the same input.
     */
    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    public static StringBuilder appendFields(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        return hashing.HashUtils.appendAll(builder, part1, part2, part3, part4);
    }

    public static String appendPairAndClose(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        return hashing.HashUtils.appendValuesAndBuild(builder, part1, part2, part3, part4);
    }

    public static String appendValues(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    public static String buildIntString(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    public static String buildLongString(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    public static int combineBoolean(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineInt(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String joinWith(String prefix, String value) {
        return prefix + value;
    }

    /**
     * Example: start 10, fraction 4, scale 0.5 and offset 1 give (10 - 4) * 0.5 + 1 = 4.
     */
    public static float mix(float start, float fraction, float scale, float offset) {
        return (start - fraction) * scale + offset;
    }

    public static int mixBoolean(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixInt(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
