/*
 * Holds one filter read from JSON: a display name, a key, whether several options may be picked,
 * and its list of options. The Moshi adapter builds it from the four JSON properties. equals,
 * hashCode and toString all walk the same four fields in the order name, key, isMultiple, options,
 * so two filters compare equal only when every one of those fields matches.
 */
package tw.com.norsatix.norsatix.data.filter;

import c2.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import f2.BundleFactory;

import java.util.List;

import mh.ErrorHandler;

import app.kotlin.Checks;

@JsonClass(generateAdapter = true)
public final class MarketFilter {
    public final String name;

    public final String key;

    public final boolean isMultiple;

    public final List<MarketFilterOption> options;

    /**
     * The list reference is stored as given, not copied, so later changes to that list show
     * through this filter. Each reference argument passes through Checks.checkNotNullParameter
     * before it is assigned.
     */
    public MarketFilter(@Json(name = "name") String name, @Json(name = "key") String key, @Json(name = "is_multiple") boolean isMultiple, @Json(name = "options") List<MarketFilterOption> options) {
        Checks.checkNotNullParameter("name", name);
        Checks.checkNotNullParameter("key", key);
        Checks.checkNotNullParameter("options", options);
        this.name = name;
        this.key = key;
        this.isMultiple = isMultiple;
        this.options = options;
    }

    /**
     * Builds a fresh instance from the arguments alone, and nothing is taken from the receiver, so
     * every field has to be supplied.
     */
    public final MarketFilter copy(@Json(name = "name") String name, @Json(name = "key") String key, @Json(name = "is_multiple") boolean isMultiple, @Json(name = "options") List<MarketFilterOption> options) {
        Checks.checkNotNullParameter("name", name);
        Checks.checkNotNullParameter("key", key);
        Checks.checkNotNullParameter("options", options);
        return new MarketFilter(name, key, isMultiple, options);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketFilter)) {
            return false;
        }
        MarketFilter marketFilter = (MarketFilter) obj;
        if (!Checks.areEqual(this.name, marketFilter.name)) {
            return false;
        }
        if (!Checks.areEqual(this.key, marketFilter.key)) {
            return false;
        }
        if (this.isMultiple != marketFilter.isMultiple) {
            return false;
        }
        return Checks.areEqual(this.options, marketFilter.options);
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields that equals compares, so filters that are equal under equals
        // also share a hash code. The hash of the option list is added last.
        return this.options.hashCode() + HashUtils.combineBoolean(BundleFactory.combineString(this.name.hashCode() * 31, 31, this.key), 31, this.isMultiple);
    }

    @Override
    public final String toString() {
        return ErrorHandler.builderOf("MarketFilter(name=", this.name, ", key=", this.key, ", isMultiple=").append(this.isMultiple).append(", options=").append(this.options).append(")").toString();
    }
}
