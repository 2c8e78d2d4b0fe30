/*
 * Immutable holder of one int id. Two instances are equal exactly when their id values match.
 */
package app.qa;

public final class IdParams {
    public final int id;

    public IdParams(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdParams)) {
            return false;
        }
        IdParams otherParams = (IdParams) other;
        if (this.id != otherParams.id) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the hash equals id.
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        // Same printed format as IdLookupParams, though instances of the two types never compare
        // equal.
        StringBuilder sb = new StringBuilder("Params(id=");
        sb.append(this.id);
        sb.append(")");
        return sb.toString();
    }
}
