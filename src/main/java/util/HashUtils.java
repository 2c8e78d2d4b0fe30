/*
 * Three methods forward their arguments unchanged to hashing.HashUtils.appendAndBuild, and two
 * fold a value's hash into a running hash locally.
 */
package util;

/**
 * Shared steps of the compiled toString and hashCode code of the data classes.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    public static String appendIntAndClose(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    public static String closeWith(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    /**
     * Takes the value first. For example, hashCode 2, hash 3 and multiplier 31 give (3 + 2) * 31 =
     * 155. A null value throws NullPointerException.
     */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
