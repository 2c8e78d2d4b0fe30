/*
 * Key for marking one listing type as seen, read by PageFetcher's default branch. The seen flag is
 * fixed at true and is not stored.
 */
package app.data.params;

import app.notification.category.ListingType;
import app.kotlin.j_2;

public final class SeenParams {

    public final ListingType type;

    public SeenParams(ListingType type) {
        j_2.f("type", type);
        this.type = type;
    }


    @Override
    public boolean equals(Object other) {
        return (this == other) || ((other instanceof SeenParams) && type == ((SeenParams) other).type);
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode(true) is 1231, so the hash is 31 * type.hashCode() + 1231.
        return 31 * type.hashCode() + Boolean.hashCode(true);
    }

    @Override
    public String toString() {
        return "Params(type=" + type + ", isSeen=" + true + ')';
    }
}
