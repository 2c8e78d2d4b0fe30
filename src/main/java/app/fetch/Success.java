/*
 * Wraps the value of a successful call so callers can tell it from a Failure by its type;
 * equality, hashing and printing all go by the wrapped value alone.
 */
package app.fetch;

/**
 * Right side of Either: the value of a call that succeeded.
 */
public final class Success<T> extends Either {
    public final T value;

    public Success(T value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // A Failure holding an equal value never matches here, because the type test comes first.
        if (!(other instanceof Success)) return false;
        Success<?> that = (Success<?>) other;
        return value == null ? that.value == null : value.equals(that.value);
    }

    @Override
    public final int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(value=" + value + ")";
    }
}
