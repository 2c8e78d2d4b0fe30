package helpers;

/**
 * Shared steps of the compiled toString and hashCode code of the data classes.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return hashing.HashUtils.appendAndBuild(builder, value, suffix);
    }

    public static int mixInt(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
