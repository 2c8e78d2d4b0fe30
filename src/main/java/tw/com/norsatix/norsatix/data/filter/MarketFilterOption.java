/*
 * Holds one selectable option of a market filter as an id and a display name, both required
 * strings. Equality and hashing use exactly those two fields.
 */
package tw.com.norsatix.norsatix.data.filter;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.util.concurrent.Support;

import app.kotlin.Checks;

@JsonClass(generateAdapter = true)
public final class MarketFilterOption {
    public final String id;

    public final String name;

    public MarketFilterOption(@Json(name = "id") String id, @Json(name = "name") String name) {
        Checks.checkNotNullParameter("id", id);
        Checks.checkNotNullParameter("name", name);
        this.id = id;
        this.name = name;
    }

    public final MarketFilterOption copy(@Json(name = "id") String id, @Json(name = "name") String name) {
        Checks.checkNotNullParameter("id", id);
        Checks.checkNotNullParameter("name", name);
        return new MarketFilterOption(id, name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketFilterOption)) {
            return false;
        }
        MarketFilterOption marketFilterOption = (MarketFilterOption) obj;
        if (!Checks.areEqual(this.id, marketFilterOption.id)) {
            return false;
        }
        return Checks.areEqual(this.name, marketFilterOption.name);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier mix, which wraps on overflow. For id "a" (hash 97) and name
        // "b" (hash 98) the result is 97 * 31 + 98 = 3105, and swapping id and name changes the
        // hash.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Renders as MarketFilterOption(id=..., name=...), in the same field order that equals
        // checks.
        return Support.concatAll("MarketFilterOption(id=", this.id, ", name=", this.name, ")");
    }
}
