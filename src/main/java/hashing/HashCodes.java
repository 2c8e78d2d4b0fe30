package hashing;

/**
 * Shared steps of the compiled hashCode code of the data classes.
 */
public final class HashCodes {

    private HashCodes() {
    }

    public static int hashWithBoolean(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWithInt(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
