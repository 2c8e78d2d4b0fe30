/*
 * Stateless singleton result named "UnknownFailure", distinct from FailureResult. Every
 * UnknownFailureResult compares equal to any other, and hashCode returns a fixed constant to
 * match.
 */
package app.result;

public final class UnknownFailureResult extends android.support.v4.media.session.ProductHelpers {
    public static final UnknownFailureResult INSTANCE = new UnknownFailureResult();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownFailureResult)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1217514893;
    }

    public final String toString() {
        return "UnknownFailure";
    }
}
