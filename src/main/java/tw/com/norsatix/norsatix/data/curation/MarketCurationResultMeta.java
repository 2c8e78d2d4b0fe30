/*
 * An immutable holder of three flags read from should_show_custom_bar, is_closed and is_adult.
 * equals, hashCode and toString each cover all three, so instances with the same flags are equal
 * and hash alike.
 */
package tw.com.norsatix.norsatix.data.curation;

import hash.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import bundle.BundleFactory;

@JsonClass(generateAdapter = true)
public final class MarketCurationResultMeta {
    public final boolean shouldShowCustomBar;
    public final boolean isClosed;
    public final boolean isAdult;

    /**
     * All three parameters are primitive booleans, so no argument here can be null.
     */
    public MarketCurationResultMeta(@Json(name = "should_show_custom_bar") boolean shouldShowCustomBar,
                                    @Json(name = "is_closed") boolean isClosed,
                                    @Json(name = "is_adult") boolean isAdult) {
        this.shouldShowCustomBar = shouldShowCustomBar;
        this.isClosed = isClosed;
        this.isAdult = isAdult;
    }

    /**
     * Returns a new instance built only from the three arguments. Every flag must be passed,
     * including unchanged ones.
     */
    public final MarketCurationResultMeta copy(@Json(name = "should_show_custom_bar") boolean shouldShowCustomBar,
                                               @Json(name = "is_closed") boolean isClosed,
                                               @Json(name = "is_adult") boolean isAdult) {
        return new MarketCurationResultMeta(shouldShowCustomBar, isClosed, isAdult);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketCurationResultMeta)) {
            return false;
        }
        MarketCurationResultMeta marketCurationResultMeta = (MarketCurationResultMeta) obj;
        return this.shouldShowCustomBar == marketCurationResultMeta.shouldShowCustomBar && this.isClosed == marketCurationResultMeta.isClosed && this.isAdult == marketCurationResultMeta.isAdult;
    }

    @Override
    public final int hashCode() {
        // shouldShowCustomBar's Boolean.hashCode (1231 for true, 1237 for false) is multiplied by
        // 31 and combined with isClosed. isAdult's Boolean.hashCode is added last.
        return Boolean.hashCode(this.isAdult) + HashUtils.combine(Boolean.hashCode(this.shouldShowCustomBar) * 31, 31, this.isClosed);
    }

    @Override
    public final String toString() {
        // The first flag is labelled isShowCustomBar in the text, not shouldShowCustomBar. The
        // other two labels match their field names.
        return BundleFactory.appendBoolean(new StringBuilder("MarketCurationResultMeta(isShowCustomBar=").append(this.shouldShowCustomBar).append(", isClosed=").append(this.isClosed).append(", isAdult="), this.isAdult, ")");
    }
}
