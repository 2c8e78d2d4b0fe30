package dataclass;

/**
 * Shared steps of the compiled hashCode code of the data classes.
 */
public final class DataClassOutlines {

    private DataClassOutlines() {
    }

    public static int mixIntHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
