/*
 * Stateless singleton result named "Failure". Any two FailureResult objects compare equal, and
 * hashCode returns a fixed constant consistent with that.
 */
package app.result;

public final class FailureResult extends android.support.v4.media.session.ProductHelpers {
    public static final FailureResult INSTANCE = new FailureResult();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureResult)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1372099197;
    }

    public final String toString() {
        return "Failure";
    }
}
