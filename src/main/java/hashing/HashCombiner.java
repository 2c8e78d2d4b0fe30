package hashing;

/**
 * Shared step of the compiled hashCode code of the data classes.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    public static int hashBoolean(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
