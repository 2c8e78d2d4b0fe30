/*
 * ResultBase case that carries a throwable: equality is decided by xd.j_2.a on the two throwables,
 * hashCode is the throwable's, and toString prints Error(throwable=...).
 */
package app.fetch;

public final class ErrorResult extends ResultBase {
    public final Throwable throwable;

    public ErrorResult(Throwable throwable) {
        super();
        xd.j_2.f("throwable", throwable);
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns early and skips the throwable comparison.
        if (this == other) return true;
        if (!(other instanceof ErrorResult)) return false;
        ErrorResult that = (ErrorResult) other;
        if (!xd.j_2.a(this.throwable, that.throwable)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(throwable=" + this.throwable + ")";
    }
}
