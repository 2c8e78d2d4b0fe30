/*
 * Folds an object's hashCode into a running hash as (hash + hashCode) * multiplier, joins two
 * strings, or passes four parts to hashing.HashUtils.appendAll.
 */
package app.support;

/**
 * Shared steps of the compiled toString and hashCode code of the data classes.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static StringBuilder appendFields(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        return hashing.HashUtils.appendAll(builder, part1, part2, part3, part4);
    }

    /**
     * Boolean true (hashCode 1231) with hash 3 and multiplier 31 gives 38254; a null value throws.
     */
    public static int combineBoolean(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineInt(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String joinPath(String prefix, String value) {
        return prefix + value;
    }
}
