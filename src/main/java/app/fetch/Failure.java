/*
 * Wraps the error of a failed call so callers can tell it from a Success by its type; equality,
 * hashing and printing all go by the wrapped value alone.
 */
package app.fetch;

/**
 * Left side of Either: the error of a call that failed.
 */
public final class Failure<T> extends Either {
    public final T value;

    public Failure(T value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // A Success holding an equal value never matches here, because the type test comes first.
        if (!(other instanceof Failure)) return false;
        Failure<?> that = (Failure<?>) other;
        return value == null ? that.value == null : value.equals(that.value);
    }

    @Override
    public final int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(value=" + value + ")";
    }
}
