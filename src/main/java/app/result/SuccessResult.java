/*
 * Stateless singleton result named "Success". equals accepts any SuccessResult, and the fixed
 * hashCode keeps equal objects hashing alike.
 */
package app.result;

public final class SuccessResult extends android.support.v4.media.session.ProductHelpers {
    public static final SuccessResult INSTANCE = new SuccessResult();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 591503606;
    }

    public final String toString() {
        return "Success";
    }
}
