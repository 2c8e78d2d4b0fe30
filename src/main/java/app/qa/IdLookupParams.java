/*
 * Immutable holder of one int id. Two instances are equal exactly when their id values match.
 */
package app.qa;

public final class IdLookupParams {
    public final int id;

    public IdLookupParams(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdLookupParams)) {
            return false;
        }
        IdLookupParams otherParams = (IdLookupParams) other;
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
        // Prints exactly like IdParams for the same id, even though the two types are never equal
        // to each other.
        StringBuilder sb = new StringBuilder("Params(id=");
        sb.append(this.id);
        sb.append(")");
        return sb.toString();
    }
}
