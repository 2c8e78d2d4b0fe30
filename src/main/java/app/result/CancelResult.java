/*
 * Stateless singleton result named "Cancel". equals treats every CancelResult as equal and
 * hashCode returns one fixed constant, so the two always agree.
 */
package app.result;

public final class CancelResult extends android.support.v4.media.session.ProductHelpers {
    public static final CancelResult INSTANCE = new CancelResult();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelResult)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1288412377;
    }

    public final String toString() {
        return "Cancel";
    }
}
